/*
 * Copies six views of NewsFavouriteActivity out of a root view by resource id into its fields.
 * Four are cast to concrete widget types, and the two dividers are kept as plain View. unbind
 * clears the activity reference and every field, and may run only once; a second call throws.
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

public class NewsFavouriteActivity_ViewBinding implements Unbinder {
  private NewsFavouriteActivity target;

  public NewsFavouriteActivity_ViewBinding(NewsFavouriteActivity target, View source) {
    this.target = target;

    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // findRequiredView does no type cast, matching the plain View type of both divider fields.
    target.mDivider1 = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider, "field 'mDivider2'");
  }

  @Override
  public void unbind() {
    NewsFavouriteActivity target = this.target;
    // Reaching this line with a null target means unbind already ran on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;
    target.myToolBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
  }
}
