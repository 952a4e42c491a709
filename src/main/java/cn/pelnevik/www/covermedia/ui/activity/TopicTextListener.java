package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recreated from its caller (the class was missing from the tree): the video counterpart of
 * AddTxtTextWatcher. It shows the length against 200 and enables submit only while there is text.
 */
class TopicTextListener implements TextWatcher {
    final AddVideoTopicActivity activity;

    TopicTextListener(AddVideoTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.edit_txt_counter.setText(editable.length() + "/200");
        activity.setSubmitEnabled(editable.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
