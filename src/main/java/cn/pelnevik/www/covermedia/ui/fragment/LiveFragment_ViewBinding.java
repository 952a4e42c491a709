/*
 * Binds LiveFragment's four view fields from the inflated layout by id, and findRequiredView fails
 * at once if any view is absent. unbind clears the fields again and may run only once, since a
 * second call finds target already null and throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tab_bar_layout = Utils.findRequiredView(source, R.id.tab_bar_layout, "field 'tab_bar_layout'");
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as used up before the fields are nulled.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tab_bar_layout = null;
    target.statusBarHeightView = null;
  }
}
