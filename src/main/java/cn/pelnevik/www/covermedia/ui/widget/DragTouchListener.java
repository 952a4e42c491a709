/*
 * Lets the user drag a DragView by changing its right and bottom margins, kept inside the anchor
 * box, and treats a touch that ends within 5 px of its start as a click. All positions are kept in
 * fields of the DragView, and every event is consumed.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {

    final DragView view;

    DragTouchListener(DragView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point is kept in dragStartX and dragOffsetX for the click test on
                // ACTION_UP.
                view.dragStartX = event.getRawX();
                view.dragOffsetX = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Calculate the offset
                float dragHorizontal = event.getRawX() - view.dragStartY;
                float dragVertical = event.getRawY() - view.dragOffsetY;
                // Calculate how to reposition the control according to the offset
                int left = (int) (view.imageLayoutParams.rightMargin - dragHorizontal);
                int top = (int) (view.imageLayoutParams.bottomMargin - dragVertical);
                // Keep the view within the vertical bounds
                if (top < 0) top = 0;
                if (top + view.height > view.anchorBottom - view.anchorTop) top = view.anchorBottom - view.anchorTop - view.height;
                //The left and right side of the screen can't be removed
                if (left < 0) left = 0;
                if (left + view.width > view.anchorRight - view.anchorLeft) {
                    left = view.anchorRight - view.anchorLeft - view.width;
                }
                view.imageLayoutParams.setMargins(0,0,left,top);
                view.setLayoutParams(view.imageLayoutParams);
                break;
            case MotionEvent.ACTION_UP:
                dragHorizontal = event.getRawX() - view.dragStartX;
                dragVertical = event.getRawY() - view.dragOffsetX;
                if (Math.abs(dragHorizontal) <= 5 && Math.abs(dragVertical) <= 5) if (view.clickListener != null) view.clickListener.onClick(v);
                return true;
            default:
                return true;
        }
        // Stores the point of this press or move so the next ACTION_MOVE measures only the step
        // since this event.
        view.dragStartY = event.getRawX();
        view.dragOffsetY = event.getRawY();
        return true;
    }
}
