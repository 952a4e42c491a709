/*
 * Closes the comment popup when a finger lifts above the pop_window_container area, and consumes
 * every touch event it receives.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.hongyuan.news.R;

//region touch listener
class PopupTouchListener implements View.OnTouchListener {

    final EventCommentPopupWindow popup;
    final View container;

    PopupTouchListener(EventCommentPopupWindow popup, View container) {
        this.popup = popup;
        this.container = container;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View parent = container.findViewById(R.id.pop_window_container);

        int top = parent.getTop();
        int y = (int) event.getY();

        // Only a release is checked, e.g. with the container's top at 400 a release at y 120
        // dismisses and one at y 500 does not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                this.popup.dismiss();
            }
        }

        return true;
    }
//endregion

}
