/*
 * Binds TravelFragment's four required views into its fields, and unbind nulls them again. A
 * second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class TravelFragment_ViewBinding implements Unbinder {
  private TravelFragment target;

  public TravelFragment_ViewBinding(TravelFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // No cast is needed because tab_bar_layout is declared as a plain View.
    target.tab_bar_layout = Utils.findRequiredView(source, R.id.tab_bar_layout, "field 'tab_bar_layout'");
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  public void unbind() {
    TravelFragment target = this.target;
    // Guards against unbinding twice; the fields are nulled only after the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tab_bar_layout = null;
    target.statusBarHeightView = null;
  }
}
