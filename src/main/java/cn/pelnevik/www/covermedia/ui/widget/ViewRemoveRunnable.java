/*
 * Runnable that removes child from parent when run; parent must be a ViewGroup or the cast throws
 * ClassCastException.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.view.ViewGroup;

class ViewRemoveRunnable implements Runnable {
    final StateViewManager host;
    final View parent;
    final View child;

    ViewRemoveRunnable(StateViewManager host, View parent, View child) {
        this.host = host;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        ((ViewGroup) parent).removeView(child);
    }
}
