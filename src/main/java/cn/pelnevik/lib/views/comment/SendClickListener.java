/*
 * Send-button handler: does nothing without a callback, shows a toast when the content is blank
 * and empty content is not allowed, and otherwise forwards the content with a share flag.
 */
package cn.pelnevik.lib.views.comment;

import android.text.TextUtils;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.lib.common.dialog.DialogHelper;

class SendClickListener implements View.OnClickListener {
    final SuperEditText editText;

    SendClickListener(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (editText.onSendClick != null) {
            String content = editText.getContent();
            // Blank means empty after trimming, for example three spaces; the untrimmed text is
            // what gets sent.
            if (!editText.isEmptyContentAllowed() && TextUtils.isEmpty(content.trim())) {
                DialogHelper.showToast(editText.getContext(), editText.getSendEmptyContentToast());
            } else if (editText.checkBox == null || editText.checkBox.getVisibility() != View.VISIBLE || !editText.checkBox.isChecked()) {
                editText.onSendClick.send(content, false);
            } else {
                editText.onSendClick.send(content, true);
            }
        }
    }
}
