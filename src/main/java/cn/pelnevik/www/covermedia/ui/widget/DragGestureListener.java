/*
 * Drags a DragLayout vertically by rewriting its FrameLayout top margin on each scroll, reading
 * and updating the layout's touchY, minHeight, minY and maxHeight fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.hongyuan.news.R;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    final DragLayout layout;

    DragGestureListener(DragLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float diff = e1.getY() - e2.getY();
        if (Math.abs(diff) > 5) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
            // diff is measured from the gesture's first event and is positive when the finger has
            // moved up, so the margin shrinks and the layout rises.
            int topMarign = (int) (lp.topMargin - diff);
            int y = layout.touchY - layout.getMeasuredHeight() - layout.context.getResources()
                    .getDimensionPixelSize(R.dimen.bottom_height);
            int bottomMargin = layout.touchY - layout.minHeight;
            if (bottomMargin < y) {
                bottomMargin = y;
            }
            // minY ends up at most y and bottomMargin at least y, so the clamp range below is
            // never empty; touchY 1000, height 300 and bottom_height 100 give y 600.
            layout.minY = Math.min(y, layout.minY);
            if (topMarign < layout.minY) {
                topMarign = layout.minY;
            } else if (topMarign > bottomMargin) {
                topMarign = bottomMargin;
            }
            lp.topMargin = topMarign;
            layout.setLayoutParams(lp);
            layout.maxHeight = Math.max(layout.maxHeight, layout.getMeasuredHeight());
        }

        return true;
    }
}
