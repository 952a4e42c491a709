/*
 * Confirm handler of the comment delete dialog. It records the reply, removes the comment at the
 * owner's stored position, refreshes the whole list, then tells the adapter's listener which index
 * was removed.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class CommentDeleteConfirmListener implements View.OnClickListener {
    final CommentActionListener owner;

    CommentDeleteConfirmListener(CommentActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        owner.adapter.recordReply(owner.comment);
        // The position was captured at bind time, so it must still point at this comment when the
        // dialog is confirmed.
        owner.adapter.comments.remove(owner.position);
        owner.adapter.notifyDataSetChanged();
        if (owner.adapter.listener != null) owner.adapter.listener.onDeleteAt(owner.position);
    }
}
