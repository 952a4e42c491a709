/*
 * Handles a tap on a comment's delete control. It tracks and records the click, then opens a
 * confirm dialog for a comment not marked local. The dialog's confirm and cancel listeners are
 * both given this listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.hongyuan.news.R;

class CommentDeleteClickListener3 implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentDeleteClickListener3(NewsDetailRecyclerViewAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);

        // Any failure in recording is swallowed here, so it never stops the delete flow.
        try {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_DELETE_REPLY);
        } catch (Exception e) {

        }


        // Local comments return here after the click was already tracked and recorded, so no
        // dialog appears.
        if (comment.local) {
            return;
        }
        CommonDialog dialog = new CommonDialog(holder.itemView.getContext(), true);
        dialog.setTitleText(holder.itemView.getContext().getString(R.string.delete_comment));
        dialog.setConfirmListener(new CommentDeleteClickListener2(this));
        dialog.setCancelListener(new CommentDialogClickListener(this, dialog));
        dialog.show();
    }
}
