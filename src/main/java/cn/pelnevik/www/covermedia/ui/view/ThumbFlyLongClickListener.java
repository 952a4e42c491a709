/*
 * Handles a long press on the thumb hand by setting the view's handClicked flag, sending a cancel
 * to its listener if one is set, and starting the scale-up animation.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

class ThumbFlyLongClickListener implements View.OnLongClickListener {
    final ThumbFlyView thumbFlyView;

    ThumbFlyLongClickListener(ThumbFlyView thumbFlyView) {
        this.thumbFlyView = thumbFlyView;
    }

    /**
     * 手形按钮长按事件
     */
    @Override
    public boolean onLongClick(View v) {
        thumbFlyView.handClicked = true;
        if (thumbFlyView.thumbHandClickListener != null) {
            thumbFlyView.thumbHandClickListener.onThumbHandCancel();
        }
        thumbFlyView.animateScaleUp();
        // Returning true consumes the press, so the plain click listener does not also fire.
        return true;
    }
}
