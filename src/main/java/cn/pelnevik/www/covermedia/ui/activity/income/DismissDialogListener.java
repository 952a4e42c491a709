/*
 * Click handler that tracks the tap through ClickTracker and then dismisses its dialog. The
 * activity field is kept but never used in this class.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DismissDialogListener implements View.OnClickListener {
    final MyIncomeMainActivity activity;
    final Dialog dialog;

    DismissDialogListener(MyIncomeMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
                dialog.dismiss();
    }
}
