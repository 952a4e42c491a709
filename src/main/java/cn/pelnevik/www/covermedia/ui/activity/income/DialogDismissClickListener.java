/*
 * Click handler for a dialog button: it logs the tap through ClickTracker and then dismisses the
 * dialog passed to the constructor.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DialogDismissClickListener implements View.OnClickListener {

    final MyIncomeMainActivity activity;

    final Dialog dialog;

    DialogDismissClickListener(MyIncomeMainActivity myIncomeMainActivity, Dialog dialog) {
        this.activity = myIncomeMainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The tap is recorded first so the log holds even when dismissal tears the dialog's views
        // down.
        ClickTracker.trackClick(view);
        this.dialog.dismiss();
    }
}
