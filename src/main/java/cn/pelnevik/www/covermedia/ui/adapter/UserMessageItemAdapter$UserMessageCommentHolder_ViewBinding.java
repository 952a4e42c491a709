/*
 * Connects a comment holder to its inflated item view. Each view is looked up by id in the source,
 * cast to the field's declared type and stored on the target, and clickable views get debounced
 * listeners that call the holder's handler methods. A lookup throws when a view is absent or has
 * another type, so the layout must contain every listed id. Views that carry listeners are also
 * kept in private fields so unbind can detach them, and unbind throws if it is called a second
 * time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private UserMessageItemAdapter.UserMessageCommentHolder target;

  /**
   * Views that received listeners, kept only so unbind can remove them; the avatar and the
   * nickname share goUserCenter, and the reply text and the other-reply layout share onReplyClick.
   */
  private View view2131296928;

  private View view2131297493;

  private View view2131297926;

  private View view2131297110;

  private View view2131297939;

  private View view2131297113;

  /**
   * target is final so the anonymous listeners can call it; they capture the holder, not this
   * binding, and keep calling it until unbind removes them.
   */
  public UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding(final UserMessageItemAdapter.UserMessageCommentHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string only shapes the exception message when the view is missing; the one
    // view found here serves both as mImageAvatar and as a click source.
    view = Utils.findRequiredView(source, R.id.img_user_avatar, "field 'mImageAvatar' and method 'goUserCenter'");
    target.mImageAvatar = Utils.castView(view, R.id.img_user_avatar, "field 'mImageAvatar'", ImageView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mTextNickName' and method 'goUserCenter'");
    target.mTextNickName = Utils.castView(view, R.id.nickname, "field 'mTextNickName'", TextView.class);
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTextTime'", TextView.class);
    target.mTextOtherReply = Utils.findRequiredViewAsType(source, R.id.textView_other_reply, "field 'mTextOtherReply'", MoreTextView.class);
    view = Utils.findRequiredView(source, R.id.textView_my_comment, "field 'mTextMyContent' and method 'goNewsComment'");
    target.mTextMyContent = Utils.castView(view, R.id.textView_my_comment, "field 'mTextMyContent'", TextView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsComment();
      }
    });
    target.mImageNews = Utils.findRequiredViewAsType(source, R.id.img_news_image, "field 'mImageNews'", ImageView.class);
    target.mLayoutNewsImage = Utils.findRequiredViewAsType(source, R.id.layout_news_image, "field 'mLayoutNewsImage'", RelativeLayout.class);
    target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'mVideoPlay'", ImageView.class);
    target.mTextNewsTitle = Utils.findRequiredViewAsType(source, R.id.textView_news_title, "field 'mTextNewsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_reply, "field 'mTextReply' and method 'onReplyClick'");
    target.mTextReply = Utils.castView(view, R.id.textView_reply, "field 'mTextReply'", TextView.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
    target.mReplyTips = Utils.findRequiredViewAsType(source, R.id.reply_tips, "field 'mReplyTips'", TextView.class);
    target.mLayoutReplyContent = Utils.findRequiredViewAsType(source, R.id.layout_reply_content, "field 'mLayoutReplyContent'", LinearLayout.class);
    target.mLayoutNewsContent = Utils.findRequiredViewAsType(source, R.id.layout_news_content, "field 'mLayoutNewsContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_news_title, "field 'mLayoutNewsTitle' and method 'goNewsDetail'");
    target.mLayoutNewsTitle = Utils.castView(view, R.id.layout_news_title, "field 'mLayoutNewsTitle'", LinearLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsDetail();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.hLine, "field 'line'");
    // This layout gets a listener but no field on the holder, so the stored view is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.layout_other_reply, "method 'onReplyClick'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the field before the rest of the work means a repeated call fails at the check
    // instead of touching the views twice.
    UserMessageItemAdapter.UserMessageCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the views; a holder used after this point finds null
    // fields.
    target.mImageAvatar = null;
    target.mTextNickName = null;
    target.mTextTime = null;
    target.mTextOtherReply = null;
    target.mTextMyContent = null;
    target.mImageNews = null;
    target.mLayoutNewsImage = null;
    target.mVideoPlay = null;
    target.mTextNewsTitle = null;
    target.mTextReply = null;
    target.mItemBg = null;
    target.mReplyTips = null;
    target.mLayoutReplyContent = null;
    target.mLayoutNewsContent = null;
    target.mLayoutNewsTitle = null;
    target.line = null;

    // Detaching each listener also releases the anonymous listener object and its reference to the
    // holder.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
