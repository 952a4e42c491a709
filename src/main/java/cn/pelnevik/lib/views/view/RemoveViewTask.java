/*
 * Detaches a state view from its container with no animation. StateViewManager posts this task to
 * the container's queue when it hides a view with animation turned off.
 */
package cn.pelnevik.lib.views.view;

import android.view.View;
import android.view.ViewGroup;

class RemoveViewTask implements Runnable {
    final StateViewManager manager;

    final View container;

    final View child;

    /**
     * container must be a ViewGroup, because run casts it.
     */
    RemoveViewTask(StateViewManager stateViewManager, View container, View child) {
        this.manager = stateViewManager;
        this.container = container;
        this.child = child;
    }

    @Override
    public void run() {
        ((ViewGroup) this.container).removeView(this.child);
    }
}
