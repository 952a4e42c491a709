/*
 * Binds the views of one row of the user's own comment list into a BaseMyCommentIssueViewHolder
 * and connects its tap targets to holder methods. The constructor looks up each required view in
 * the row layout, stores it in the holder's field, and for clickable views keeps a reference and
 * attaches a debounced click listener. unbind() reverses this: it clears the holder's fields, then
 * detaches and drops every listener it attached. The news and trend binding subclasses bind their
 * extra views on top of this and call up to it when unbinding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.hongyuan.news.R;

public class MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder target;

  /**
   * Each View field keeps the exact view that received a click listener, so unbind() can detach it
   * without looking the id up again.
   */
  private View avatarView;

  private View nicknameView;

  private View timeView;

  private View contentView;

  private View deleteView;

  private View replyView;

  private View originContainerView;

  /**
   * Binding runs in field order. A missing id or a view of the wrong class throws at once, so a
   * layout change that drops or retypes any of these ids fails here rather than later in bind().
   */
  public MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding(
      final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source. The quoted
    // text is used only in that error message, and castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.avatar_im, "field 'mAvatarIV' and method 'goUserCenter'");
    target.mAvatarIV = Utils.castView(view, R.id.avatar_im, "field 'mAvatarIV'", ImageView.class);
    avatarView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks that arrive before the current
    // one has finished, so a double tap does not call goUserCenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // The nickname and the time views call the same goUserCenter as the avatar, so three tap
    // targets share one handler.
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mNicknameTV' and method 'goUserCenter'");
    target.mNicknameTV = Utils.castView(view, R.id.nickname, "field 'mNicknameTV'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mTimeTV' and method 'goUserCenter'");
    target.mTimeTV = Utils.castView(view, R.id.time, "field 'mTimeTV'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // The praise view gets no listener here. The holder's bind installs a per-row
    // PraiseClickListener and may later remove it when praising is disabled.
    target.mPraiseTV = Utils.findRequiredViewAsType(source, R.id.praise, "field 'mPraiseTV'", TextView.class);
    // The content view must be a RobotEmotionTextView, or castView throws.
    view = Utils.findRequiredView(source, R.id.content, "field 'mContentIV' and method 'clickContent'");
    target.mContentIV = Utils.castView(view, R.id.content, "field 'mContentIV'", RobotEmotionTextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContent();
      }
    });
    target.mOriginContent = Utils.findRequiredViewAsType(source, R.id.origin_content, "field 'mOriginContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDeleteBtn' and method 'delete'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete, "field 'mDeleteBtn'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply, "field 'mReplyBtn' and method 'reply'");
    target.mReplyBtn = Utils.castView(view, R.id.reply, "field 'mReplyBtn'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    // Taps on the quoted-original area call goDetail. The base version does nothing, and each row
    // subclass decides where it navigates.
    view = Utils.findRequiredView(source, R.id.origin_container, "field 'mOriginContainer' and method 'goDetail'");
    target.mOriginContainer = Utils.castView(view, R.id.origin_container, "field 'mOriginContainer'", ViewGroup.class);
    originContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDetail();
      }
    });
  }

  @Override
  public void unbind() {
    MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder target = this.target;
    // A second unbind() call fails loudly instead of silently running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's references are cleared first, so the holder no longer keeps the row views
    // alive.
    target.mAvatarIV = null;
    target.mNicknameTV = null;
    target.mTimeTV = null;
    target.mPraiseTV = null;
    target.mContentIV = null;
    target.mOriginContent = null;
    target.mDeleteBtn = null;
    target.mReplyBtn = null;
    target.mOriginContainer = null;

    // Each listener is detached before its view reference is dropped. Otherwise the views would
    // still hold listeners that point back to the holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    originContainerView.setOnClickListener(null);
    originContainerView = null;
  }
}
