package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;

/**
 * Recreated from its caller (the class was missing from the tree): listens to the scale-up that a
 * long press on the hand starts (animateScaleUp sets scaleDownRunning). Once the hand is up,
 * hearts keep flying (ThumbFlyRunnable) and the hand keeps swinging (ThumbFlyRotator), both until
 * the release animation clears scaleDownRunning.
 */
class ThumbFlyScaleListener implements Animator.AnimatorListener {
    final ThumbFlyView flyView;

    ThumbFlyScaleListener(ThumbFlyView flyView) {
        this.flyView = flyView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        flyView.scheduleShowHand();
        flyView.postHandAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
