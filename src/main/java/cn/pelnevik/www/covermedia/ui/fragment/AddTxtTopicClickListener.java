/*
 * Handles the text-topic option in the publish dialog built by PublishDialogRunnable. It tracks
 * the click, closes the dialog, and then opens AddTxtTopicActivity with the owning fragment's
 * context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Dialog;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.AddTxtTopicActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AddTxtTopicClickListener implements View.OnClickListener {

    final PublishDialogRunnable topicChannelFragment;
    final Dialog dialog;

    AddTxtTopicClickListener(PublishDialogRunnable topicChannelFragment, Dialog dialog) {
        this.topicChannelFragment = topicChannelFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // the new screen.
        dialog.dismiss();
        AddTxtTopicActivity.start(topicChannelFragment.fragment.getContext(), null);
    }
}
