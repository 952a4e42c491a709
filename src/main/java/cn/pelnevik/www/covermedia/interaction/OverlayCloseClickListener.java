/*
 * Close-button handler for the red packet overlay. It records the click, then detaches the overlay
 * view from the top activity's content view and clears the overlay's reference.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.view.View;
import android.view.ViewGroup;

import com.sobey.tmkit.dev.track2.ClickTracker;

class OverlayCloseClickListener implements View.OnClickListener {
    final RedPacketOverlay overlay;

    OverlayCloseClickListener(RedPacketOverlay _o) {
        overlay = _o;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if(overlay.overlayView == null)
            return;
        View root = overlay.getContentView();
        if(root instanceof ViewGroup) {
            // Only a view that is still attached is removed. If it has no parent, overlayView
            // stays set and the click does nothing further.
            if(overlay.overlayView.getParent() != null) {
                ((ViewGroup) root).removeView(overlay.overlayView);
                overlay.overlayView = null;
            }
        }
    }
}
