/*
 * Binds the toolbar, tab layout and pager of MyIssueActivity by view id into its fields, and
 * clears them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class MyIssueActivity_ViewBinding implements Unbinder {
  private MyIssueActivity target;

  public MyIssueActivity_ViewBinding(MyIssueActivity target, View source) {
    this.target = target;

    // The ButterKnife required lookups throw when a view id is missing or has the wrong type, so
    // layout and field types must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyIssueActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mContainer = null;
  }
}
