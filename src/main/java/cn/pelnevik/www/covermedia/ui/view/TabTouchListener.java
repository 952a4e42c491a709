package cn.pelnevik.www.covermedia.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Recreated from its caller (the class was missing from the tree): set on every dot of the page
 * indicator under RobotMultiNewsView. The dots only show the page; they consume every touch, so a
 * tap on one does not select it, and pages change by swiping the pager.
 */
class TabTouchListener implements View.OnTouchListener {
    final RobotMultiNewsView view;

    TabTouchListener(RobotMultiNewsView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
