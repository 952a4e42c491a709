/*
 * Handles a tap on a comment to reply to it. It first records a comment event, then lets the reply
 * proceed only if the comment is not deleted, the user passes the login-and-bind check, and the
 * comment is not the user's own. Only then does it post a CommentOthersEvent carrying the comment.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

class CommentReplyClickListener3 implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentReplyClickListener3(NewsDetailRecyclerViewAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Any exception from building or sending the record is swallowed, so recording never
        // blocks the reply flow; it also runs for deleted comments.
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("type", 2);
            params.put("newsId", holder.adapter.newsItem.getNews_id());
            params.put("replyId", comment.reply_id);
            RecordManager.record(holder.adapter.getWhere(), RecordManager.Action.COMMENT, params);
        } catch (Exception e) {

        }

        if (comment.reply_deleted) {
            return;
        }

        if (!LoginManager.getInstance().checkLoginAndBind(holder.itemView.getContext())) {
            return;
        }

        // Compares the comment's user id with the logged-in user's id; on a match it shows a toast
        // and stops before posting.
        if (LoginManager.getInstance().isLoggedIn() && comment.user_id == LoginManager.getInstance().getLoginResult().user_id) {
            ToastDialogHelper.showTextToast(holder.itemView.getContext(), (CharSequence) holder.itemView.getContext().getString(R.string.can_not_reply_self));
            return;
        }

        BaseEvent event = new CommentOthersEvent();
        event.data = comment;
        EventBus.getDefault().post(event);
    }
}
