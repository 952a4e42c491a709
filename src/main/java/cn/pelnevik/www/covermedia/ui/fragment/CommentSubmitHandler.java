/*
 * Handles a comment submitted on a TextBroadcastFragment. It logs the click, requires login,
 * rejects blank text, then builds a local Comment. The comment is posted either as a reply to the
 * comment held by the fragment's menu popup or as a new top-level comment. The local copy is added
 * to the chat fragment at once and the pager moves to item 0, while LiveCommentCallback gets the
 * server result along with the local id.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

class CommentSubmitHandler implements CommentInputListener {
    final TextBroadcastFragment fragment;

    CommentSubmitHandler(TextBroadcastFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false only when the login check fails; every other path returns true, including the
     * blank-text and self-reply refusals.
     */
    @Override
    public boolean onSubmit(String message) {

        // Analytics errors are swallowed so they cannot block submission; type is the 1-based
        // pager page, e.g. item 1 sends 2.
        try {
            HashMap params = new HashMap();
            params.put("type", (fragment.viewPager.getCurrentItem() + 1));

            RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_COMMENT_PUSH_IN_LIVE_DETAIL, params);
        } catch (Exception e) {
        }

        if (!LoginManager.getInstance().checkLoginAndBind(fragment.getContext())) {
            return false;
        }

        // Whitespace-only text such as "   " trims to empty and is refused with a toast before any
        // request.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            ToastDialogHelper.showTextToast(fragment.getContext(), fragment.getString(R.string.comment_not_empty));
            return true;
        }
        Comment comment = new Comment(true);
        comment.content = message;
        comment.nickname = LoginManager.getInstance().getLoginResult().nickname;
        comment.happen_time = System.currentTimeMillis();
        comment.user_id = LoginManager.getInstance().getLoginResult().user_id;
        // 以当前时间作为本地ID
        comment.reply_id = System.currentTimeMillis();
        comment.avatar = LoginManager.getInstance().getLoginResult().avatar;
        // A Comment target means this is a reply to that comment; any other object, including
        // null, makes it a top-level comment.
        Object object = fragment.commentMenuPop.getTarget();
        LiveCommentCallback callback = new LiveCommentCallback(this, comment.reply_id, comment);
        if (object instanceof Comment) {

            Comment entity = (Comment) object;
            comment.reply_nickname = entity.nickname;
            comment.reply_user_id = entity.user_id;
            comment.first_id = entity.first_id;
            // Replying to one's own comment is refused here, before any network call.
            if (comment.reply_user_id == comment.user_id) {
                ToastDialogHelper.showTextToast(fragment.getContext(), "不能自己评论自己");
                return true;
            }
            comment.first_id = entity.first_id;
            comment.relate_type = 1;
            NewsActionHelper.getInstance().postReply(fragment.newsDetail.news_id, message, entity.reply_id, comment.reply_user_id, comment.first_id, callback, 1);
        } else {
            // A top-level comment is the root of its own thread, so first_id takes the local
            // reply_id.
            comment.first_id = comment.reply_id;
            comment.relate_type = 1;
            NewsActionHelper.getInstance().postComment(fragment.newsDetail.news_id, message, callback, 1);
        }

        // If the chat fragment does not exist yet, the comment is still posted to the server but
        // not shown locally.
        ChatFragment chatFragment = fragment.chatFragment;
        if (chatFragment != null) {
            chatFragment.addComment(comment);
        }
        fragment.viewPager.setCurrentItem(0);
        return true;
    }
}
