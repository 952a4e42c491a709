/*
 * Removes a state view from its container once its fade-out animation ends. StateViewManager sets
 * this listener on the view's animator. At the end it posts a PostRemoveViewTask, which reads
 * container and child back from this listener.
 */
package cn.pelnevik.lib.views.view;

import android.animation.Animator;
import android.view.View;

class FadeOutRemoveListener implements Animator.AnimatorListener {
    final StateViewManager manager;
    final View container;
    final View child;

    FadeOutRemoveListener(StateViewManager stateViewManager, View container, View child) {
        this.manager = stateViewManager;
        this.container = container;
        this.child = child;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Removal is queued on the container rather than done inside the animator callback. A
        // failed post is only logged, and the faded child stays attached.
        try {
            this.container.post(new PostRemoveViewTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
