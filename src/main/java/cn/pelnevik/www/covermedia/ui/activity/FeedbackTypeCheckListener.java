/*
 * Rechecks the feedback form whenever the selected type changes, toggling the submit button's
 * enabled state and text color.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.res.Resources;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;

import com.hongyuan.news.R;

class FeedbackTypeCheckListener implements MultiRowRadioGroup.GroupCheckedListener {
    final FeedbackActivity activity;

    FeedbackTypeCheckListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(MultiRowRadioGroup group, int checkedId) {
        TextView submitBtn;
        Resources resources;
        int colorRes;
        // Submit is enabled, with the enabled text color, only when the content field has text and
        // a positive radio id is checked. Otherwise it is disabled and given the disabled color.
        // The branches differ only in the values fed to the shared setTextColor call.
        if (activity.et_content.getText().length() > 0
                && activity.mFeedbackTypeRG.getCheckedRadioButtonId() > 0) {
            activity.setSubmitEnabled(true);
            submitBtn = activity.submitBtn;
            resources = activity.getResources();
            colorRes = R.color.bind_enable_text_color;
        } else {
            activity.setSubmitEnabled(false);
            submitBtn = activity.submitBtn;
            resources = activity.getResources();
            colorRes = R.color.bind_disable_text_color;
        }
        submitBtn.setTextColor(resources.getColor(colorRes));
    }
}
