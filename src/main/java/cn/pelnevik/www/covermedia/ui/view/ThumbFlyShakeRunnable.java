/*
 * Self-rescheduling runnable that wiggles thumbHand every 2 seconds, skipping the wiggle while
 * either scale animation flag is set.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.ObjectAnimator;

class ThumbFlyShakeRunnable implements Runnable {
        final ThumbFlyView view;

        ThumbFlyShakeRunnable(ThumbFlyView view) {
            this.view = view;
        }

        @Override
        public void run() {
            if (!this.view.scaleUpRunning && !this.view.scaleDownRunning) {
                // Pivot at bottom centre makes the hand rock about its base; the swing shrinks
                // over 400 ms from 6 to 4 to 2 degrees each way.
                this.view.thumbHand.setPivotX(this.view.thumbHand.getWidth() / 2);
                this.view.thumbHand.setPivotY(this.view.thumbHand.getHeight());
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.view.thumbHand, "rotation", 0.0F, 6.0F, 0.0F, -6.0F, 0.0F, 4.0F, 0.0F, -4.0F, 0.0F, 2.0F, 0.0F, -2.0F, 0.0F);
                animator.setDuration(400L);
                animator.start();
            }

            // Reposts itself whether or not it shook, so the loop runs until this runnable is
            // removed from contentView's queue.
            this.view.contentView.postDelayed(this, 2000L);
        }
    }
