/*
 * Animator listener that launches a random flying heart when its animation starts and clears
 * scaleUpRunning when it ends, which lets ThumbFlyShakeRunnable shake the hand again.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;

class ThumbFlyAnimatorListener2 implements Animator.AnimatorListener {
        final ThumbFlyView view;

        ThumbFlyAnimatorListener2(ThumbFlyView view) {
            this.view = view;
        }

        /**
         * A cancelled animator still gets onAnimationEnd afterwards, so the flag is cleared on
         * cancel too.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            this.view.scaleUpRunning = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            this.view.flyRandomHeart();
        }
    }
