package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Same order as ItemClickListener: ClickTracker.trackClick, then the callback, then dismiss. An exception from
 * onAction leaves the dialog open.
 */
class ItemConfirmClickListener implements View.OnClickListener {
    final DialogController.ActionCallback callback;
    final Dialog dialog;
    final DialogController owner;

    ItemConfirmClickListener(DialogController dialogController, DialogController.ActionCallback callback2, Dialog dialog2) {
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
