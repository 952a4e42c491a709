/*
 * Dismisses the dislike popup when a touch is released above the reason panel, by comparing the
 * touch's y with the panel's top. For example, with the panel's top at 800, a release at y 300
 * closes the popup. Every touch is consumed by returning true.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.hongyuan.news.R;

class PopupTouchDismissListener implements View.OnTouchListener {
    final DeleteOptionPopupWindow popup;
    final View container;

    PopupTouchDismissListener(DeleteOptionPopupWindow deleteOptionPopupWindow, View rootView) {
        this.popup = deleteOptionPopupWindow;
        this.container = rootView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int top = this.container.findViewById(R.id.pop_window_container).getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < top) {
            this.popup.dismiss();
        }
        return true;
    }
}
