/*
 * Receives the image list when an upload batch finishes and stores it as the activity's
 * topicImages. It then recomputes whether submit is enabled, using the same three-part rule as
 * AddTxtTextWatcher.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.UploadCompleteListener;

import java.util.List;

class AddTxtPictureSelectListener implements UploadCompleteListener {
    final AddTxtTopicActivity activity;

    AddTxtPictureSelectListener(AddTxtTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadComplete(List list) {
        // The list is stored before the check so that the size test below sees the new images.
        this.activity.topicImages = list;
        boolean enabled = true;
        if (this.activity.edit_topic.getText().length() > 0 && this.activity.topicImages.size() > 0 && !this.activity.imagePickView.hasPendingUploads()) {
            this.activity.setSubmitEnabled(enabled);
            return;
        }
        this.activity.setSubmitEnabled(false);
    }
}
