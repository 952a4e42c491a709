/*
 * Click handler that closes one CommonDialog shown from NewsClueActivity, passing the view to
 * ClickTracker before dismissing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

/**
 * Dismisses the given dialog on click; ClickTracker.trackClick receives the clicked view first.
 */
class DialogDismissListener implements View.OnClickListener {
    final NewsClueActivity activity;
    /**
     * Set once in the constructor, so each dialog needs its own listener instance.
     */
    final CommonDialog dialog;

    DialogDismissListener(NewsClueActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        dialog.dismiss();
    }
}
