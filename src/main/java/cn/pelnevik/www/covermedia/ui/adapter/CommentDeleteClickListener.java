/*
 * Handles a tap on a comment's delete action: it asks NewsActionHelper to delete the reply, posts
 * a DynamicNewCommentEvent so other screens can update, and then records an analytics event that
 * depends on the current page. It reaches the comment, its position and the enclosing adapter
 * through the long-click listener it was built with, via holder.holder.outer. The steps run in a
 * fixed order: the reply is deleted before the event is built, and the event is posted before
 * recording.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

class CommentDeleteClickListener implements View.OnClickListener {
    final CommentLongClickListener holder;

    CommentDeleteClickListener(CommentLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) { // 删除评论
        ClickTracker.trackClick(v);
        NewsActionHelper.getInstance().deleteReply(holder.comment.reply_id);

        // 通知外界删除评论
        DynamicNewCommentEvent event = new DynamicNewCommentEvent(holder.holder.outer.item.getDynamic_id(), holder.comment,
            2);
        // The count sent is the dynamic item's current comment_num minus one, so 5 becomes 4. The
        // item's own count is left unchanged here.
        event.commentNumber = holder.holder.outer.item.getComment_num() - 1;
        event.first_id = holder.comment.first_id;

        // 判断是否可以删除item
        if (holder.comment.first_id == holder.comment.reply_id && holder.holder.outer.isNextSubComment(holder.position)) {
            holder.comment.setContent(holder.holder.outer.getContext().getString(R.string.comment_has_delete));
            holder.comment.reply_deleted = true;
            event.isRemove = false;
            event.position = holder.position;
        } else {
            event.isRemove = true;
        }

        EventBus.getDefault().post(event);

        // Recording happens only when detectPageType() returns 3. Page type 1 records under the
        // home page, the next check records page type 3 under the mine-settings page, and any
        // other page type records nothing.
        if (CurrentPageTracker.getInstance().detectPageType() == 3 &&
            CurrentPageTracker.getInstance().getPageType() == 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("dynamicId", holder.holder.outer.item.getDynamic_id());
            RecordManager.recordWithParams(RecordManager.Where.PAGE_HOME, RecordManager.Action.COMMENT_DELETE_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST, params);
        }
        if (CurrentPageTracker.getInstance().detectPageType() == 3 &&
            CurrentPageTracker.getInstance().getPageType() == 3) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("dynamicId", holder.holder.outer.item.getDynamic_id());
            RecordManager.recordWithParams(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.COMMENT_DELETE_IN_DYNAMIC_DETAIL_IN_PUBLISH, params);
        }
    }
}
