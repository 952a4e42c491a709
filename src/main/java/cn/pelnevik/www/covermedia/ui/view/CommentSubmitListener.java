/*
 * Handles send from the event comment input. It requires login, rejects blank text and builds a
 * local Comment from the logged-in user's profile. It posts that comment as a reply when the
 * menu's target is a Comment, otherwise as a new top-level comment. It then adds the comment to
 * the owner's list and refreshes the adapter without waiting for the server; CommentReplyCallback
 * later overwrites the placeholder ids.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class CommentSubmitListener implements CommentInputListener {


    final EventCommentPopupWindow owner;
    final Context context;

    CommentSubmitListener(EventCommentPopupWindow owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public boolean onSubmit(String cnt) {
        // When startLogin returns false nothing is posted and false is returned; every other path
        // returns true.
        if (!LoginManager.getInstance().startLogin(context))
            return false;
        // Whitespace-only text counts as empty, so "   " shows the toast and posts nothing.
        if (TextUtils.isEmpty(cnt) || TextUtils.isEmpty(cnt.trim())) {
            ToastDialogHelper.showTextToast(context, context.getString(R.string.comment_not_empty));
            return true;
        }
        Comment comment = new Comment(true);
        comment.content = cnt;

        comment.nickname = LoginManager.getInstance().getLoginResult().nickname;
        comment.happen_time = System.currentTimeMillis();
        comment.user_id = LoginManager.getInstance().getLoginResult().user_id;
        // The current time serves as a temporary reply_id until the server answers; the same value
        // is handed to the callback.
        comment.reply_id = System.currentTimeMillis();
        comment.avatar = LoginManager.getInstance().getLoginResult().avatar;

        Object replyTarget = owner.menuPop.getTarget();
        CommentReplyCallback callback = new CommentReplyCallback(this, comment.reply_id, comment);

        if (replyTarget instanceof Comment) {
            // 回复评论，需要回复的评论的id
            comment.reply_nickname = ((Comment) replyTarget).nickname;
            comment.reply_user_id = ((Comment) replyTarget).user_id;
            // A reply to one's own comment is refused before any request is sent and before
            // anything is added to the list.
            if (comment.reply_user_id == comment.user_id) {
                ToastDialogHelper.showTextToast(context, "不能自己评论自己");
                return true;
            }
            // A reply inherits its target's thread root, so it is grouped under the same top-level
            // comment.
            comment.first_id = ((Comment) replyTarget).first_id;
            comment.relate_type = 2;
            NewsActionHelper.getInstance().postReply(owner.eventId, cnt, ((Comment) replyTarget).reply_id, comment.reply_user_id, comment.first_id, callback, 2);
        } else {
            // 发表新评论
            comment.first_id = comment.reply_id;
            comment.relate_type = 2;
            NewsActionHelper.getInstance().postComment(owner.eventId, cnt, callback, 2);
        }
        // The comment is added before the request result is known.
        owner.comments.add(comment);
        owner.adapter.notifyDataSetChanged();

        return true;
    }

}
