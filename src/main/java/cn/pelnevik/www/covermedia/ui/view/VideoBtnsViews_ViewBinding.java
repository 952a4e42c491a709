/*
 * Connects a VideoBtnsViews to its inflated layout in the ButterKnife pattern. The constructor
 * finds each required view in source, checks its type and assigns it to the target's
 * package-visible field. For the five clickable views it also attaches a debouncing listener that
 * forwards the click to the matching handler. It keeps those five views so unbind can detach their
 * listeners. unbind clears every field and throws on a second call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class VideoBtnsViews_ViewBinding implements Unbinder {
  private VideoBtnsViews target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the four fields below.
   */
  private View praiseBtnView;

  private View commentBtnView;

  private View shareFriendBtnView;

  private View shareCircleBtnView;

  private View moreBtnView;

  public VideoBtnsViews_ViewBinding(final VideoBtnsViews target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // click method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.video_praise_btn, "field 'mPraiseBtn' and method 'praise'");
    target.mPraiseBtn = Utils.castView(view, R.id.video_praise_btn, "field 'mPraiseBtn'", TextView.class);
    praiseBtnView = view;
    // DebouncingOnClickListener lets through only the first of several clicks that arrive at
    // nearly the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_comment_btn, "field 'mCommentBtn' and method 'goComment'");
    target.mCommentBtn = Utils.castView(view, R.id.video_comment_btn, "field 'mCommentBtn'", TextView.class);
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_to_wechat_friend_btn, "field 'mShareWechatFriendBtn' and method 'shareFriend'");
    target.mShareWechatFriendBtn = Utils.castView(view, R.id.video_share_to_wechat_friend_btn, "field 'mShareWechatFriendBtn'", ImageView.class);
    shareFriendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_to_wechat_circle_btn, "field 'mShareWechatCircleBtn' and method 'shareCirdle'");
    target.mShareWechatCircleBtn = Utils.castView(view, R.id.video_share_to_wechat_circle_btn, "field 'mShareWechatCircleBtn'", ImageView.class);
    shareCircleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCirdle();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_more_btn, "field 'mMoreBtn' and method 'showShare'");
    target.mMoreBtn = Utils.castView(view, R.id.video_more_btn, "field 'mMoreBtn'", ImageView.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
    // These two views have no click handler, so they get a typed lookup only and no retained
    // reference.
    target.mTagImg = Utils.findRequiredViewAsType(source, R.id.video_tag_img, "field 'mTagImg'", TagImageView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.video_source_tv, "field 'mSourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoBtnsViews target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPraiseBtn = null;
    target.mCommentBtn = null;
    target.mShareWechatFriendBtn = null;
    target.mShareWechatCircleBtn = null;
    target.mMoreBtn = null;
    target.mTagImg = null;
    target.mSourceTv = null;

    // Removing the listeners drops the anonymous listeners, which reference the target, from the
    // views.
    praiseBtnView.setOnClickListener(null);
    praiseBtnView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    shareFriendBtnView.setOnClickListener(null);
    shareFriendBtnView = null;
    shareCircleBtnView.setOnClickListener(null);
    shareCircleBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
