/*
 * Confirming the dialog dismisses it, asks NewsClueActivity to retry its image and video uploads,
 * then finishes the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsClueConfirmClickListener implements View.OnClickListener {
    final NewsClueActivity activity;
    final CommonDialog dialog;

    NewsClueConfirmClickListener(NewsClueActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The dialog is dismissed first so that its window is gone before the activity starts
        // finishing.
        dialog.dismiss();
        activity.retryImageUpload();
        activity.retryVideoUpload();
        activity.finish();
    }
}
