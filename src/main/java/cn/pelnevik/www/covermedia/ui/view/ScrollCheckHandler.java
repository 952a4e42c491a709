/*
 * Detects the end of a scroll by polling the child carried in each type-0 message. If scrollY has
 * not changed since the previous check, the layout's finish listener is called. If it has changed,
 * the new value is stored and another check is posted after scrollDelay.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 滚动结束判定的辅助类
 */
class ScrollCheckHandler extends Handler {
    private int lastScrollY = 0;
    final CoverCoordinatorLayout layout;

    ScrollCheckHandler(CoverCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final View child = (View) msg.obj;
        if (msg.what == 0) {
            // For example, scrollY values of 120, then 180, then 180 give a notification on the
            // third check. lastScrollY starts at 0, so a child already at 0 finishes on the first
            // check.
            if (lastScrollY == child.getScrollY()) {
                if (layout.scrollFinishListener != null) {
                    layout.scrollFinishListener.onScrollFinish();
                }
            } else {
                lastScrollY = child.getScrollY();
                layout.handler.sendMessageDelayed(layout.handler.obtainMessage(0, child), layout.scrollDelay);
            }
        }
    }
}
