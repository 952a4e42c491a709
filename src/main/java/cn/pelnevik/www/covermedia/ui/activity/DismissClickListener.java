/*
 * Records the click with ClickTracker and closes the given CommonDialog shown over
 * CaptureActivity, with no further action taken on the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DismissClickListener implements View.OnClickListener {
    final CaptureActivity activity;
    final CommonDialog dialog;

    DismissClickListener(CaptureActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
    }
}
