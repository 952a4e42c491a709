/*
 * Cancel handler for the comment delete dialog. On a tap it reports the click and calls the
 * dialog's hideConfirmButton, and the comment list is left as it was.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

class DialogDismissListener implements View.OnClickListener {
    final CommentActionListener owner;
    final CommonDialog dialog;

    DialogDismissListener(CommentActionListener owner, CommonDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {//取消
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        dialog.hideConfirmButton();
    }
}
