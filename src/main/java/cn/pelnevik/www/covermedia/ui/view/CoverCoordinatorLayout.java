/*
 * Watches touches passing through a CoordinatorLayout to tell vertical drags from horizontal ones.
 * After a vertical drag ends, it posts a delayed message to ScrollCheckHandler with this layout as
 * the message object. The direction flag is reset on each down event and reconsidered on every
 * move, and setEnableScrollWatch can turn off the delayed message.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;

public class CoverCoordinatorLayout extends CoordinatorLayout{

    private float lastTouchX;
    private float lastTouchY;
    HeaderViewPager.HeaderScrollListener scrollFinishListener;
    private int touchSlop;
    private boolean isVerticalScrolling = false;
    long scrollDelay = 100l;
    private boolean enableScrollWatch = true;

    Handler handler = new ScrollCheckHandler(this);

    public CoverCoordinatorLayout(Context context) {
        super(context);
    }

    public CoverCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEnableScrollWatch() {
        return enableScrollWatch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float curXPos = event.getX();
        float curYPos = event.getY();
        // Offsets are measured from the down position, since lastTouchX and lastTouchY are updated
        // only on ACTION_DOWN. Example: with a touch slop of 8 px, a move of 3 px across and 20 px
        // down marks the gesture as vertical.
        float xOffset = Math.abs(curXPos - lastTouchX);
        float yOffset = Math.abs(curYPos - lastTouchY);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isVerticalScrolling = false;
                lastTouchX = curXPos;
                lastTouchY = curYPos;
                break;
            case MotionEvent.ACTION_MOVE:
                touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (xOffset > touchSlop && xOffset > yOffset) {
                    isVerticalScrolling = false;
                } else if (yOffset > touchSlop && yOffset > xOffset) {
                    isVerticalScrolling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // after a vertical drag, check later whether scrolling has finished
                if (isVerticalScrolling && enableScrollWatch){
                    // The delay comes from scrollDelay, which is 100 ms unless changed.
                    handler.sendMessageDelayed(handler.obtainMessage(0,this),scrollDelay);
                }
                break;
        }
        super.dispatchTouchEvent(event);
        // Children still receive every event through super, but this layout reports every event as
        // handled, whatever they return.
        return true;
    }

    public void setEnableScrollWatch(boolean enable) {
        this.enableScrollWatch = enable;
    }

    public void setScrollFinishListener(HeaderViewPager.HeaderScrollListener scrollFinishListener) {
        this.scrollFinishListener = scrollFinishListener;
    }
}
