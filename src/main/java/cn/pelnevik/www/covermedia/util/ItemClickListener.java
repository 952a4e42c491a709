/*
 * Tracks the click, runs the callback's onAction, then dismisses the dialog. If onAction throws,
 * dismiss is never reached and the dialog stays open.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ItemClickListener implements View.OnClickListener {
    final DialogController.ActionCallback callback;
    final Dialog dialog;
    final DialogController owner;

    ItemClickListener(DialogController dialogController, DialogController.ActionCallback callback2, Dialog dialog2) {
        this.owner = dialogController;
        this.callback = callback2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.callback.onAction();
        this.dialog.dismiss();
    }
}
