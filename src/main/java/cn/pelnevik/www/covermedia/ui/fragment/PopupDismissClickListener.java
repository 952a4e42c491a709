/*
 * Closes the channel fragment's task tips popup on click and cancels its bubble timer. When the
 * popup is missing or already hidden, the click is only tracked.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PopupDismissClickListener implements View.OnClickListener {

    final ChannelFragment fragment;

    PopupDismissClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (fragment.taskTipsPopup != null && fragment.taskTipsPopup.isShowing()) {
            fragment.taskTipsPopup.dismiss();
            fragment.bubbleTimer.cancel();
        }
    }
}
