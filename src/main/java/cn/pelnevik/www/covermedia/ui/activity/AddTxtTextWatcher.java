/*
 * Keeps the length counter and the submit button in step with the topic text. Only
 * afterTextChanged does any work, and it reads topicImages and imagePickView from the activity, so
 * both must be set before the first text change.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddTxtTextWatcher implements TextWatcher {
    final AddTxtTopicActivity activity;

    AddTxtTextWatcher(AddTxtTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The label shows the current length over a fixed 200, so typing 37 characters shows
        // "37/200".
        activity.edit_txt_counter.setText(editable.length() + "/200");
        boolean enabled = true;
        // Submit is enabled only with text, at least one image, and imagePickView.hasPendingUploads() false.
        // AddTxtPictureSelectListener applies the same rule.
        if (editable.length() > 0 && activity.topicImages.size() > 0 && !activity.imagePickView.hasPendingUploads()) {
            this.activity.setSubmitEnabled(enabled);
            return;
        }
        this.activity.setSubmitEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
