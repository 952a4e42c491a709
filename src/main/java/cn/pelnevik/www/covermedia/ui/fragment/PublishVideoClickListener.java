/*
 * Handles the publish-video option of the publish dialog. After closing the dialog, it either
 * requests permissions or opens a media picker from the topic fragment with request code 1000. The
 * picker is restricted to mp4 and mov files.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.pelnevik.lib.mediapick.MediaPicker;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.www.covermedia.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

class PublishVideoClickListener implements View.OnClickListener {

    final PublishDialogRunnable topicChannelFragment;
    final Dialog dialog;

    PublishVideoClickListener(PublishDialogRunnable topicChannelFragment, Dialog dialog) {
        this.topicChannelFragment = topicChannelFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        dialog.dismiss();
        // Without permission the picker is not opened, and the user must tap the option again
        // after granting it.
        if (!PermissionUtil.hasPermission((Context) topicChannelFragment.fragment.getActivity())) {
            PermissionUtil.requestPermission(topicChannelFragment.fragment.getActivity());
            return;
        }
        List<String> videoSupports = new ArrayList<>();
        videoSupports.add("mp4");
        videoSupports.add("mov");
        MediaPicker picker = MediaPicker.from(topicChannelFragment.fragment);
        // The picker uses mode 1, a four-column grid, at most 4 selections, and 181000 as the
        // maximum duration.
        picker.setMode(1);
        picker.setGridColumns(4);
        picker.setSupportedFormats(videoSupports);
        picker.setMaxDuration(181000);
        picker.setMaxSelectCount(4);
        picker.start(1000);
    }
}
