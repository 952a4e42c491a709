/*
 * Animator listener whose only effect is to clear the fly view's scaleDownRunning flag when the
 * animation ends, which stops ThumbFlyRunnable from reposting itself. Android also calls
 * onAnimationEnd after a cancel.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;

class ThumbFlyAnimatorListener implements Animator.AnimatorListener {
    final ThumbFlyView flyView;

    ThumbFlyAnimatorListener(ThumbFlyView flyView) {
        this.flyView = flyView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        flyView.scaleDownRunning = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
