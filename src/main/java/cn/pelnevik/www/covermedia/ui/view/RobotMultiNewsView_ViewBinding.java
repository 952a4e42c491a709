/*
 * Generated binder that assigns RobotMultiNewsView's root layout, both shadow views, the pager and
 * the tab layout from the source hierarchy, failing on a missing or wrongly typed view. unbind
 * nulls all five fields, so the view must not be used after it, and a repeated unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

public class RobotMultiNewsView_ViewBinding implements Unbinder {
  private RobotMultiNewsView target;

  public RobotMultiNewsView_ViewBinding(RobotMultiNewsView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.shadowAbove = Utils.findRequiredView(source, R.id.s_above, "field 'shadowAbove'");
    target.shadowBelow = Utils.findRequiredView(source, R.id.s_below, "field 'shadowBelow'");
    target.wrapViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_news, "field 'wrapViewPager'", ViewPager.class);
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tabLayout_news, "field 'tabLayoutView'", TabLayout.class);
  }

  @Override
  public void unbind() {
    RobotMultiNewsView target = this.target;
    // The target is nulled before the fields are cleared, so this check is what stops a second
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.shadowAbove = null;
    target.shadowBelow = null;
    target.wrapViewPager = null;
    target.tabLayoutView = null;
  }
}
