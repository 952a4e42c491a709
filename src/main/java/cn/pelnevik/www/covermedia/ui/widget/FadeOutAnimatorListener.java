/*
 * Animator listener that, when the fade ends, posts an AnimationEndRemoveRunnable to the view's
 * message queue; that runnable removes child from view and restores its alpha. Any exception from
 * posting is printed, not rethrown. Cancel, repeat and start do nothing, so only a completed
 * animation removes the child.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.animation.Animator;
import android.view.View;

class FadeOutAnimatorListener implements Animator.AnimatorListener {
    final StateViewManager host;
    final View view;
    final View child;

    FadeOutAnimatorListener(StateViewManager host, View view, View child) {
        this.host = host;
        this.view = view;
        this.child = child;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }


    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            view.post(new AnimationEndRemoveRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
