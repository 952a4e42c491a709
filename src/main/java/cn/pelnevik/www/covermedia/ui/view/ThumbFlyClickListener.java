/*
 * Handles a plain tap on the thumb hand by tracking the click, clearing the view's handClicked
 * flag, telling its listener about a hand click if one is set, and then playing the bounce
 * animation.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ThumbFlyClickListener implements View.OnClickListener {
    final ThumbFlyView thumbFlyView;

    ThumbFlyClickListener(ThumbFlyView thumbFlyView) {
        this.thumbFlyView = thumbFlyView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        thumbFlyView.handClicked = false;
        if (thumbFlyView.thumbHandClickListener != null) {
            thumbFlyView.thumbHandClickListener.onThumbHandClick();
        }
        thumbFlyView.animateBounce();
    }
}
