/*
 * Cancel-button handler for the delete-comment dialog that CommentDeleteClickListener4 builds. It
 * reports the click to the click tracker, then acts on that dialog.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

class CommentDeleteCancelListener implements View.OnClickListener {
    final CommonDialog dialog;
    final CommentDeleteClickListener4 listener;

    CommentDeleteCancelListener(CommentDeleteClickListener4 clickListener,
                                       CommonDialog d) {
        this.listener = clickListener;
        this.dialog = d;
    }

    @Override
    public void onClick(View p0) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(p0);
        // The dialog is the one this listener was attached to, so the call affects the dialog that
        // was tapped.
        dialog.hideConfirmButton();
    }

}
