/*
 * Handles the cancel option of the publish dialog. It logs the click through ClickTracker and
 * dismisses the dialog it was given, and does nothing else.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DialogDismissClickListener implements View.OnClickListener {

    final PublishDialogRunnable topicChannelFragment;
    final Dialog dialog;

    DialogDismissClickListener(PublishDialogRunnable topicChannelFragment, Dialog dialog) {
        this.topicChannelFragment = topicChannelFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        dialog.dismiss();
    }
}
