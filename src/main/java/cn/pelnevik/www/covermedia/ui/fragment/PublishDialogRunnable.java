/*
 * Shows the publish choice dialog from the clue_dialog layout and wires its three options: video,
 * text topic and cancel. Each listener receives this runnable, through which it reaches the
 * fragment, and the dialog, so that it can dismiss it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.widget.DrawableTextView;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class PublishDialogRunnable implements Task {

    final TopicChannelFragment fragment;

    PublishDialogRunnable(TopicChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The helper returns an array whose first element is the inflated view and whose second is
        // the dialog. The two casts below depend on that order.
        Object[] objects = ToastDialogHelper
                .showWidthLayoutDialog(fragment.getContext(), R.layout.clue_dialog, true);
        View customView = (View) objects[0];
        Dialog dialog = (Dialog) objects[1];
        DrawableTextView publishVideo = customView.findViewById(R.id.publish_video_id);
        // The view with id publish_image_id serves as the text-topic option here.
        DrawableTextView addTxtTopic = customView.findViewById(R.id.publish_image_id);
        TextView tvDismiss = customView.findViewById(R.id.publish_cancel_tv);
        publishVideo.setOnClickListener(new PublishVideoClickListener(this, dialog));
        addTxtTopic.setOnClickListener(new AddTxtTopicClickListener(this, dialog));
        tvDismiss.setOnClickListener(new DialogDismissClickListener(this, dialog));
    }
}
