/*
 * Click handler that deletes a reply. It reads the comment and holder from its owning
 * CommentDeleteClickListener3 and asks NewsActionHelper to delete the reply by reply_id. It then
 * posts a CommentModifyEvent for subscribers, carrying the news id, the comment and its first_id,
 * and writes a debug log line.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class CommentDeleteClickListener2 implements View.OnClickListener {

    final CommentDeleteClickListener3 owner;

    CommentDeleteClickListener2(CommentDeleteClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        NewsActionHelper.getInstance().deleteReply(owner.comment.reply_id);
        CommentModifyEvent event = new CommentModifyEvent(owner.holder.adapter.newsItem.getNews_id(), 0, owner.comment, 2);
        // first_id is set on the event after construction, because it is not among the constructor
        // arguments.
        event.first_id = owner.comment.first_id;
        EventBus.getDefault().post(event);
        LogUtil.logError("devlog", "send del comment from news detail fragment");

    }
}
