package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirm button of the delete dialog: deletes the reply, then tells other screens.
 */
class CommentDeleteConfirmListener2 implements View.OnClickListener {
    final CommentDeleteClickListener4 listener;

    CommentDeleteConfirmListener2(CommentDeleteClickListener4 clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onClick(View p0) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(p0);
        NewsActionHelper.getInstance().deleteReply(listener.comment.reply_id);
        // The event is posted right after deleteReply is called. It carries the adapter's newsId
        // and type, the comment, its first_id and action code 2.
        CommentModifyEvent event = new CommentModifyEvent(listener.holder.adapter.newsId,
                listener.holder.adapter.type, listener.comment, 2);
        event.first_id = listener.comment.first_id;
        EventBus.getDefault().post(event);
        LogUtil.logError("logtag", "send del comment from comment list");
    }
}
