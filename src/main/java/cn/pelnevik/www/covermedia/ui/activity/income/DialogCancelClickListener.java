/*
 * Click handler that records the click with ClickTracker and then closes the dialog it was built
 * with; onClick reads only the dialog, not the stored activity.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DialogCancelClickListener implements View.OnClickListener {

    final MyIncomeMainActivity activity;

    final Dialog dialog;

    DialogCancelClickListener(MyIncomeMainActivity myIncomeMainActivity, Dialog dialog) {
        this.activity = myIncomeMainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Tracking runs before dismissal, so the click is logged even though the dialog goes away
        // right after.
        ClickTracker.trackClick(view);
        this.dialog.dismiss();
    }
}
