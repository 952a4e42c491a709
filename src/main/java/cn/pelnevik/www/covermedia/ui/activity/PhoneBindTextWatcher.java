/*
 * Text watcher on the phone bind form that enables the submit button, with its enabled text color,
 * only while the auth code field holds at least six characters.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.hongyuan.news.R;

class PhoneBindTextWatcher implements TextWatcher {
    final PhoneBindActivity activity;

    PhoneBindTextWatcher(PhoneBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads mAuthCode rather than the edited text, so the check holds for whichever field it
        // watches; e.g. five characters keep submit disabled, six enable it.
        if (this.activity.mAuthCode.getText().length() < 6) {
            this.activity.setSubmitEnabled(false);
            this.activity.mSubmit.setTextColor(this.activity.getResources().getColor(R.color.bind_disable_text_color));
            return;
        }
        this.activity.mSubmit.setTextColor(this.activity.getResources().getColor(R.color.bind_enable_text_color));
        this.activity.setSubmitEnabled(true);
    }
}
