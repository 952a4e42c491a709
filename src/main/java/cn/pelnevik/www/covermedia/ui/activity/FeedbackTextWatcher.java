/*
 * Keeps the feedback form's submit button in step with its inputs after every text edit. Submit is
 * enabled, with the enabled text color, only when the content field is non-empty and a feedback
 * type is checked; otherwise it is disabled and shown in the disabled color.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.hongyuan.news.R;

class FeedbackTextWatcher implements TextWatcher {
  final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity2) {
        activity = activity2;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // RadioGroup reports -1 when nothing is checked, so a value of 0 or less means no feedback
        // type was chosen.
        if (activity.et_content.getText().length() <= 0 || activity.mFeedbackTypeRG.getCheckedRadioButtonId() <= 0) {
            activity.setSubmitEnabled(false);
            activity.submitBtn.setTextColor(activity.getResources().getColor(R.color.bind_disable_text_color));
            return;
        }
        activity.setSubmitEnabled(true);
        activity.submitBtn.setTextColor(activity.getResources().getColor(R.color.bind_enable_text_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
