/*
 * Binds the user center fragment's view fields from an inflated layout and wires its click
 * handlers, then releases both on unbind. The constructor looks up each required view by id and
 * assigns it to the fragment. For clickable views it also stores the view in a field here and sets
 * a debounced listener that calls the matching fragment method. unbind is meant to run once after
 * construction: it clears the fragment's fields, removes each listener it set and drops the stored
 * views, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hongyuan.news.R;

/**
 * A non-null target means the bindings are live; unbind sets it to null.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  /**
   * This and the following View fields are kept only so unbind can detach the click listeners set
   * on them.
   */
  private View toolbarBackView;

  private View toolbarFollowView;

  private View headFollowView;

  private View tabDynamicPublishView;

  private View tabDynamicFollowView;

  private View tabDynamicFansView;

  private View tabDynamicThumbView;

  private View backView;

  private View userShareView;

  /**
   * Each lookup fails if the id is missing from source or the view has the wrong type; the string
   * argument names the field or method for that error message.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so each result is copied to its own field before
    // the next lookup overwrites it.
    View view;
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView and then castView are used here because the same view is needed both typed,
    // for the fragment field, and untyped, for the stored field and listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onBackClick'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The listener captures the constructor's target parameter rather than this.target, so it
    // keeps calling the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mToolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_nickname, "field 'mToolbarName'", TextView.class);
    // Both the toolbar follow icon and the header follow button call onFollowClick.
    view = Utils.findRequiredView(source, R.id.toolbar_follow, "field 'mToolbarFollow' and method 'onFollowClick'");
    target.mToolbarFollow = Utils.castView(view, R.id.toolbar_follow, "field 'mToolbarFollow'", ImageView.class);
    toolbarFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mHeadFollow' and method 'onFollowClick'");
    target.mHeadFollow = Utils.castView(view, R.id.btn_follow, "field 'mHeadFollow'", ImageView.class);
    headFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish' and method 'goDynamicPublish'");
    target.mTabDynamicPublish = Utils.castView(view, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish'", UserCenterHeadItemView.class);
    tabDynamicPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow' and method 'goDynamicFollow'");
    target.mTabDynamicFollow = Utils.castView(view, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow'", UserCenterHeadItemView.class);
    tabDynamicFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_fans, "field 'mTabDynamicFans' and method 'goDynamicFans'");
    target.mTabDynamicFans = Utils.castView(view, R.id.tab_dynamic_fans, "field 'mTabDynamicFans'", UserCenterHeadItemView.class);
    tabDynamicFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb' and method 'goDynamicThumb'");
    target.mTabDynamicThumb = Utils.castView(view, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb'", UserCenterHeadItemView.class);
    tabDynamicThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicThumb();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mContainer'", ViewPager.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'mLayoutCoordinator'", CoverCoordinatorLayout.class);
    target.mImgLoggerType = Utils.findRequiredViewAsType(source, R.id.im_logger_label, "field 'mImgLoggerType'", ImageView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyMessageView'", EmptyMessageView.class);
    // The back area has no fragment field, only a click handler; UserCenterBackClickListener2
    // calls the same onBackClick as the toolbar back icon.
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new UserCenterBackClickListener2(this, target));
    // The share icon likewise binds only a click handler, calling shareUserInfo.
    view = Utils.findRequiredView(source, R.id.img_user_share, "method 'shareUserInfo'");
    userShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fragment's fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.mUserAvatar = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
    target.mToolbarName = null;
    target.mToolbarFollow = null;
    target.mHeadFollow = null;
    target.mUserName = null;
    target.mAppBarLayout = null;
    target.mTabDynamicPublish = null;
    target.mTabDynamicFollow = null;
    target.mTabDynamicFans = null;
    target.mTabDynamicThumb = null;
    target.mTabLayout = null;
    target.mContainer = null;
    target.mToolbarLayout = null;
    target.mLayoutBg = null;
    target.mLayoutContent = null;
    target.mLayoutCoordinator = null;
    target.mImgLoggerType = null;
    target.emptyMessageView = null;

    // Listeners are detached before each stored view is dropped; for the back and share views
    // these fields are the only handles, since the fragment has no field for them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarFollowView.setOnClickListener(null);
    toolbarFollowView = null;
    headFollowView.setOnClickListener(null);
    headFollowView = null;
    tabDynamicPublishView.setOnClickListener(null);
    tabDynamicPublishView = null;
    tabDynamicFollowView.setOnClickListener(null);
    tabDynamicFollowView = null;
    tabDynamicFansView.setOnClickListener(null);
    tabDynamicFansView = null;
    tabDynamicThumbView.setOnClickListener(null);
    tabDynamicThumbView = null;
    backView.setOnClickListener(null);
    backView = null;
    userShareView.setOnClickListener(null);
    userShareView = null;
  }
}
