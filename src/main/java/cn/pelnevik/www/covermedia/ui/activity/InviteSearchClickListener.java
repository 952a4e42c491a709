/*
 * Submits the invite code typed in the edit box, or reveals emptyTipView when the box is empty.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sobey.tmkit.dev.track2.ClickTracker;

class InviteSearchClickListener implements View.OnClickListener {
    final InviteActivity activity;
    final EditText editText;

    InviteSearchClickListener(InviteActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // TextUtils.isEmpty is true only for zero-length text, so whitespace-only input still
        // counts as filled; non-empty text goes through formatInviteCode before submission.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            activity.emptyTipView.setVisibility(View.VISIBLE);
        } else {
            activity.submitInviteCode(InviteActivity.formatInviteCode(editText.getText().toString()));
        }
    }
}
