package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Recreated from its caller (the class was missing from the tree): watches the keyword box of
 * ChooseLocationActivity. The delete icon shows only while there is text, and each non-empty
 * keyword is handed to the presenter, which searches places for it.
 */
class KeywordTextWatcher implements TextWatcher {
    final ChooseLocationActivity activity;

    KeywordTextWatcher(ChooseLocationActivity activity) {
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
        String keyword = s.toString().trim();
        activity.deleteIv.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(keyword)) {
            activity.presenter.addKeyword(keyword);
        }
    }
}
