/*
 * Configures the input popup used to edit the news-clue phone number, and copies the confirmed
 * text into the activity's phone field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.InputType;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.InputMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.SuperEditText;

import com.hongyuan.news.R;

class NewsCluePhoneInputCallback implements InputMenuPop.InputMenuListener {
  final NewsClueActivity activity;

    NewsCluePhoneInputCallback(NewsClueActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onEditViewReady(SuperEditText superEditText) {
        superEditText.getTextViewSend().setText(R.string.confirm);
        superEditText.setHint(activity.getString(R.string.phone_not_valid));
        // A single-line numeric field limited to 11 characters, with the switch image hidden.
        superEditText.setMaxLength(11);
        superEditText.getEmotionEditText().setMaxLines(1);
        superEditText.getEmotionEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        superEditText.getImageViewSwitch().setVisibility(View.GONE);
    }

    @Override
    public boolean onComplete(String content) {
        // Copies the popup text unchanged into editPhone; the 11-character limit and numeric input
        // type set in onEditViewReady are the only constraints applied to it here.
        activity.editPhone.setText(content);
        return true;
    }
}
