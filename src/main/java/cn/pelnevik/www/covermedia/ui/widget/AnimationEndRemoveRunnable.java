/*
 * Removes the listener's child from its view, which must be a ViewGroup, then resets the child's
 * alpha to fully opaque so it shows normally if added again.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.ViewGroup;

class AnimationEndRemoveRunnable implements Runnable {
    final FadeOutAnimatorListener listener;

    AnimationEndRemoveRunnable(FadeOutAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((ViewGroup) listener.view).removeView(listener.child);
        listener.child.setAlpha(1.0f);
    }
}
