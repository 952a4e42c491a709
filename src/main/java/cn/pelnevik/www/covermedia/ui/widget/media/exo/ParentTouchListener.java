/*
 * Touch listener that stops the touched view's parent from intercepting touches while a press or
 * drag is under way, and lets it intercept again on release.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拖动进度条时，阻止父控件拦截滑动事件
 */
class ParentTouchListener implements View.OnTouchListener {

    final DetailVideoView videoView;

    ParentTouchListener(DetailVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both down and move re-request the block, so it stays in force throughout the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
