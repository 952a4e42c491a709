/*
 * Handles a submitted comment on a news detail screen. It records a comment action, requires login
 * and checks the text, then builds a local Comment from the login result. That Comment is posted
 * as a reply to the comment held by the fragment's comment menu, or otherwise as a top-level
 * comment. Right after the post call, the Comment is also added to the fragment's chat list, and a
 * ReplySuccessCallback holding it and its provisional reply_id goes along with the request.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

class CommentSubmitListener implements CommentInputListener {
    final WebSocketDetailFragment fragment;

    CommentSubmitListener(WebSocketDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSubmit(String comment) {
        // Recording runs before the login check, so an attempt is recorded even when the user is
        // not signed in. Any exception from recording is swallowed so it cannot stop the
        // submission.
        try {
            HashMap map = new HashMap<>();
            map.put("type", 0);
            map.put("newsId", fragment.newsListItem.getNews_id());
            RecordManager.record(fragment.getWhere(), RecordManager.Action.COMMENT, map);
        } catch (Exception e) {
        }
        // If this returns false, the method returns false and nothing is posted.
        boolean loggedIn = LoginManager.getInstance().startLogin(fragment.getContext());
        if (!loggedIn) {
            return false;
        }
        // Null, empty and whitespace-only text all lead to the not-empty toast. The isEmpty check
        // runs first, so trim is never called on null.
        if (!TextUtils.isEmpty(comment) && !TextUtils.isEmpty(comment.trim())) {
            Comment newComment = new Comment(true);
            newComment.content = comment;
            newComment.nickname = LoginManager.getInstance().getLoginResult().nickname;
            newComment.happen_time = System.currentTimeMillis();
            newComment.user_id = LoginManager.getInstance().getLoginResult().user_id;
            // The current time serves as a provisional reply_id. A top-level comment also reuses
            // it as its first_id.
            newComment.reply_id = System.currentTimeMillis();
            newComment.avatar = LoginManager.getInstance().getLoginResult().avatar;
            Object replyTarget = fragment.commentMenuPop.getTarget();
            ReplySuccessCallback callback = new ReplySuccessCallback(this, newComment.reply_id, newComment);
            if (replyTarget instanceof Comment) {
                Comment target = (Comment) replyTarget;
                newComment.reply_nickname = target.nickname;
                newComment.reply_user_id = target.user_id;
                newComment.first_id = target.first_id;
                // A reply to the user's own comment is refused with a toast before any request is
                // sent, yet the method still returns true.
                if (newComment.reply_user_id == newComment.user_id) {
                    ToastDialogHelper.showTextToast(fragment.getContext(), (CharSequence) "不能自己评论自己");
                    return loggedIn;
                }
                newComment.first_id = target.first_id;
                newComment.relate_type = 1;
                NewsActionHelper.getInstance().postReply(fragment.newsDetail.news_id, comment, target.reply_id, newComment.reply_user_id, newComment.first_id, callback, 1);
            } else {
                newComment.first_id = newComment.reply_id;
                newComment.relate_type = 1;
                NewsActionHelper.getInstance().postComment(fragment.newsDetail.news_id, comment, callback, 1);
            }
            if (fragment.chatFragment != null) {
                fragment.chatFragment.addComment(newComment);
            }
        } else {
            ToastDialogHelper.showTextToast(fragment.getContext(), (CharSequence) fragment.getString(R.string.comment_not_empty));
        }
        return loggedIn;
    }
}
