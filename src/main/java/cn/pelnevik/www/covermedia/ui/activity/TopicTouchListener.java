package cn.pelnevik.www.covermedia.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Recreated from its caller (the class was missing from the tree), as AddVideoTopicActivity does
 * inline: while the text can scroll, the parent may not intercept, so drags scroll the text
 * instead of the page. ACTION_UP hands control back. Returning false lets the EditText still
 * handle the touch.
 */
class TopicTouchListener implements View.OnTouchListener {
    final AddTxtTopicActivity activity;

    TopicTouchListener(AddTxtTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activity.isTextScrollable()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
