/*
 * Click handler for a dialog on the add-text-topic screen. It records the click, dismisses the
 * dialog, clears media cached by the activity's image picker and then finishes the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

class AddTxtTopicDismissListener implements View.OnClickListener {
    final CommonDialog dialog;
    final AddTxtTopicActivity activity;

    AddTxtTopicDismissListener(AddTxtTopicActivity activity, CommonDialog commonDialog) {
        this.activity = activity;
        this.dialog = commonDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.dialog.dismiss();
        this.activity.imagePickView.clearCachedMedia();
        // Finishing comes last, so the picker view is still reachable when its cache is cleared.
        this.activity.finish();
    }
}
