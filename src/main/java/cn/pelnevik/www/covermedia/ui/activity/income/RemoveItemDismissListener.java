/*
 * Tracks the tap, calls the activity's requestCash with the stored position and then dismisses the
 * dialog. This is the same sequence as RemoveItemConfirmListener.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RemoveItemDismissListener implements View.OnClickListener {
    final MyIncomeMainActivity activity;
    final int position;
    final Dialog dialog;

    RemoveItemDismissListener(MyIncomeMainActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
                // The position captured at construction is passed through unchanged.
                activity.requestCash(position);
                dialog.dismiss();
    }
}
