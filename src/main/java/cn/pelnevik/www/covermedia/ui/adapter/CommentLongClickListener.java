/*
 * Opens a delete-comment confirmation dialog when a comment row is clicked. The dialog's confirm
 * action is a CommentDeleteClickListener built from this object, through which it can reach the
 * holder, the comment and the stored position. Its cancel action is a CommentDialogConfirmListener
 * that holds both this object and the dialog.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentLongClickListener implements View.OnClickListener {
    final DynamicDetailAdapter.CommentHolder holder;
    final Comment comment;
    final int position;

    CommentLongClickListener(DynamicDetailAdapter.CommentHolder commentHolder, Comment comment, int position) {
        this.holder = commentHolder;
        this.comment = comment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Comments whose local flag is set get no dialog, so for them the click is only tracked.
        if (!this.comment.local) {
            // The dialog takes the row's context, and its title is read from the same context.
            CommonDialog commonDialog = new CommonDialog(((RecyclerView.ViewHolder) this.holder).itemView.getContext(), true);
            commonDialog.setTitleText(((RecyclerView.ViewHolder) this.holder).itemView.getContext().getString(R.string.delete_comment));
            commonDialog.setConfirmListener(new CommentDeleteClickListener(this));
            commonDialog.setCancelListener(new CommentDialogConfirmListener(this, commonDialog));
            commonDialog.show();
        }
    }
}
