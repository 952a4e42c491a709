/*
 * Closes the given CommonDialog when the attached view is tapped. It first passes the view to
 * ClickTracker, so the tap is recorded before the dialog goes away, and it holds only the
 * references given at construction.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DismissDialogListener implements View.OnClickListener {
    private final AddTxtTopicActivity activity;
    private final CommonDialog dialog;

    DismissDialogListener(AddTxtTopicActivity addTxtTopicActivity, CommonDialog commonDialog) {
        this.activity = addTxtTopicActivity;
        this.dialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        dialog.dismiss();
    }
}
