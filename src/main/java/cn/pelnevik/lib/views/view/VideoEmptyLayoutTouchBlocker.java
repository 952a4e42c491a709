package cn.pelnevik.lib.views.view;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so views beneath the state view don't receive it.
class VideoEmptyLayoutTouchBlocker implements View.OnTouchListener {
    final StateViewManager manager;

    VideoEmptyLayoutTouchBlocker(StateViewManager stateViewManager) {
        this.manager = stateViewManager;
    }

    /**
     * Returning true makes this listener own each gesture from down to up.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
