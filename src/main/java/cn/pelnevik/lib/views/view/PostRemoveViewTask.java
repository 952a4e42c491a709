/*
 * Last step of the fade-out: takes the container and child from the listener, detaches the child,
 * then sets alpha back to 1 so the view is not left invisible if it is attached again.
 */
package cn.pelnevik.lib.views.view;

import android.view.ViewGroup;

class PostRemoveViewTask implements Runnable {
    final FadeOutRemoveListener listener;

    PostRemoveViewTask(FadeOutRemoveListener fadeOutRemoveListener) {
        this.listener = fadeOutRemoveListener;
    }

    @Override
    public void run() {
        ((ViewGroup) this.listener.container).removeView(this.listener.child);
        this.listener.child.setAlpha(1.0f);
    }
}
