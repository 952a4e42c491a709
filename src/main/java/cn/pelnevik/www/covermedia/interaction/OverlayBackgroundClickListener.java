/*
 * Listener for the red packet overlay's background image. It only records the click for tracking,
 * and because it is set, taps on the background land on the image.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class OverlayBackgroundClickListener implements View.OnClickListener {
    final RedPacketOverlay overlay;

    OverlayBackgroundClickListener(RedPacketOverlay _o) {
        overlay = _o;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        //do nothing
    }
}
