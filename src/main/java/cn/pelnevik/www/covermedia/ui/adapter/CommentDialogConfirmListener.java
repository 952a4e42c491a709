/*
 * Acts as the cancel action of the delete-comment dialog. On each click it records the click with
 * the tracker and then calls hideConfirmButton on the dialog it was constructed with, so it needs
 * that same dialog instance.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentDialogConfirmListener implements View.OnClickListener {
    final CommonDialog dialog;
    final CommentLongClickListener parent;

    CommentDialogConfirmListener(CommentLongClickListener commentLongClickListener, CommonDialog commonDialog) {
        this.parent = commentLongClickListener;
        this.dialog = commonDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.dialog.hideConfirmButton();
    }
}
