/*
 * Cancel handler for the delete dialog in the user's own comment list. It reports the click and
 * calls the dialog's hideConfirmButton, sending no request and leaving the list items as they
 * were.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

class MyCommentCancelListener implements View.OnClickListener {
    final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;
    final CommonDialog dialog;

    MyCommentCancelListener(MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder, CommonDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        dialog.hideConfirmButton();
    }
}
