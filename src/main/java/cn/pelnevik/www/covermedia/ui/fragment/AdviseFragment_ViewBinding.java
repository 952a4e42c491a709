/*
 * Binds six views of the advise screen into the fragment's fields by id, and nulls all of them on
 * unbind so the fragment drops its view references.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class AdviseFragment_ViewBinding implements Unbinder {
  private AdviseFragment target;

  public AdviseFragment_ViewBinding(AdviseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another class, and the quoted string names
    // the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.advise_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mTabBarRl = Utils.findRequiredViewAsType(source, R.id.advise_tab_bar_rl, "field 'mTabBarRl'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.advise_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.advise_root_rl, "field 'mRootRl'", RelativeLayout.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  public void unbind() {
    AdviseFragment target = this.target;
    // Unbind works once; after the target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mTabLayout = null;
    target.mTabBarRl = null;
    target.mViewPager = null;
    target.mRootRl = null;
    target.dividerView = null;
    target.statusBarHeightView = null;
  }
}
