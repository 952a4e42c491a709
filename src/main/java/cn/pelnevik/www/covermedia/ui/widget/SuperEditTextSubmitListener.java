/*
 * Send button handler: after passing the view to CLICK.track, it reads the current content and
 * hands it to the send listener, doing nothing more if none is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class SuperEditTextSubmitListener implements View.OnClickListener {
    final SuperEditText editText;

    SuperEditTextSubmitListener(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        if (this.editText.sendClickListener != null) {
            this.editText.sendClickListener.onSend(this.editText.getContent());
        }
    }
}
