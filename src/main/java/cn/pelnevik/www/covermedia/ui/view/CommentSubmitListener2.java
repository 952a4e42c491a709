/*
 * Submits text typed in the video comment popup. After login and non-blank checks it builds a
 * local Comment and posts it, as a reply when the window holds a Comment reply target or as a new
 * comment otherwise. It then appends the comment to the window's list and broadcasts a
 * CommentModifyEvent, and CommentPostCallback later swaps in the server ids. Finally the input is
 * reset.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class CommentSubmitListener2 implements CommentInputListener {
  final VideoDetailCommentPopupWindow window;
  final Context context;

  CommentSubmitListener2(VideoDetailCommentPopupWindow window,Context context) {
    this.window = window;
    this.context = context;
  }

  @Override
  public boolean onSubmit(String comment) {
    // The tap is recorded before any check, so refused submissions are counted too.
    RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_COMMENT_PUSH_IN_VIDEO_COMMENT_PAGE);
    // Returning false here skips the input reset below.
    if (!LoginManager.getInstance().checkLoginAndBind(context)) return false;
    // Null, empty or whitespace-only text goes to the toast in the else branch.
    if (!(TextUtils.isEmpty(comment)||TextUtils.isEmpty(comment.trim()))) {
      Comment newComment = new Comment(true);
      newComment.content = comment;
      newComment.nickname = LoginManager.getInstance().getLoginResult().nickname;
      newComment.happen_time = System.currentTimeMillis();
      newComment.user_id = LoginManager.getInstance().getLoginResult().user_id;
      // The current time serves as a provisional id until CommentPostCallback replaces it with the
      // server's id.
      newComment.reply_id = System.currentTimeMillis();
      newComment.avatar = LoginManager.getInstance().getLoginResult().avatar;
      Object holder = window.getReplyTarget();
      NewsActionHelper.CommentCallback callback = new CommentPostCallback(this, newComment.reply_id, newComment);
      if (holder instanceof Comment) {
        Comment reply = (Comment) holder;
        newComment.reply_nickname = reply.nickname;
        newComment.reply_user_id = reply.user_id;
        // Replying to one's own comment is refused with a toast. Returning here also skips the
        // input reset and clearInput, so the text stays.
        if(newComment.reply_user_id ==newComment.user_id){
          ToastDialogHelper.showTextToast(context,"不能自己评论自己");
          return true;
        }
        newComment.first_id = reply.first_id;
        // A window.type of 1 maps to relate_type 5; any other value maps to 1.
        newComment.relate_type = window.type==1?5:1;
        NewsActionHelper.getInstance()
          .postReply(
            window.contentId,
            comment,
            reply.reply_id,
            newComment.reply_user_id,
            newComment.first_id,
            callback, newComment.relate_type);
      } else {
        // A new top-level comment is its own thread root, so first_id equals its provisional id.
        newComment.first_id = newComment.reply_id;
        newComment.relate_type = window.type==1?5:1;
        NewsActionHelper.getInstance().postComment(window.contentId, comment, callback, newComment.relate_type);
      }
      // The list gains the comment before the request completes.
      window.commentList.add(newComment);
      CommentModifyEvent event = new CommentModifyEvent(window.contentId, window.type, newComment, 1);
      event.setData(newComment);
      event.first_id = newComment.first_id;
      EventBus.getDefault().post(event);
    } else {
      ToastDialogHelper.showTextToast(context, context.getString(R.string.comment_not_empty));
    }
    if (window.mInputET!=null) {
      window.mInputET.switchToTextInput();
      window.mInputET.hideEmotionLayout();
    }

    window.clearInput();
    return true;
  }
}
