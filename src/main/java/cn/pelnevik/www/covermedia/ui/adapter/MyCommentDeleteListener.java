/*
 * Deletes one of the user's own comments. The delete request is sent by the first reply id, then
 * the item is removed from the outer adapter's list at the bound position and a single-item
 * removal is notified.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class MyCommentDeleteListener implements View.OnClickListener {
    final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;
    final CommentIssueEntity entity;
    final int position;

    MyCommentDeleteListener(MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder, CommentIssueEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        NewsActionHelper.getInstance().deleteReply(entity.getFirst_reply_id());
        // Removal and notification use the same position, which must still be valid when the tap
        // arrives.
        holder.outer.getItems().remove(position);
        holder.outer.notifyItemRangeRemoved(position, 1);
    }
}
