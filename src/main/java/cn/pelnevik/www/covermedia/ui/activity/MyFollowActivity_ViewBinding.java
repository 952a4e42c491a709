/*
 * Butter Knife binding for MyFollowActivity: the constructor finds the pager, tab layout, toolbar,
 * tab bar and divider under the root view and stores them in the activity's fields, and unbind()
 * sets all five back to null. Each lookup throws when its id is missing, naming the field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.topic_viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    target.mTabBarLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar_layout, "field 'mTabBarLayout'", RelativeLayout.class);
    // The divider is bound as a plain View, so only the id is checked and no type cast is made.
    target.mTabBarDivider = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mTabBarDivider'");
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // Only one unbind() is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.mToolBar = null;
    target.mTabBarLayout = null;
    target.mTabBarDivider = null;
  }
}
