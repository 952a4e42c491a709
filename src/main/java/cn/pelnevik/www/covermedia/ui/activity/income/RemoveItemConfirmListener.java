/*
 * Tapping the confirm button tracks the click and asks the activity to request a cash withdrawal
 * for the stored position. It then closes the dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RemoveItemConfirmListener implements View.OnClickListener {
    final MyIncomeMainActivity activity;
    final int position;
    final Dialog dialog;

    RemoveItemConfirmListener(MyIncomeMainActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
                // requestCash runs before dismiss, so the request starts while the dialog is still
                // open.
                activity.requestCash(position);
                dialog.dismiss();
    }
}
