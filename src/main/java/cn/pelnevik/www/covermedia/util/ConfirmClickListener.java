/*
 * Handles a confirm tap. The click is tracked first, then cancel() runs on the DialogController
 * from getInstance() rather than on the stored owner, and finally the dialog is dismissed.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogController owner;

    ConfirmClickListener(DialogController dialogController, Dialog dialog2) {
        this.owner = dialogController;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        DialogController.getInstance().cancel();
        this.dialog.dismiss();
    }
}
