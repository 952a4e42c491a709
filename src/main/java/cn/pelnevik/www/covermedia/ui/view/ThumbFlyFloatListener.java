/*
 * Links two animation phases: when the first animation on image ends, the image is made visible
 * and animateFlyOut starts the next phase from the stored start coordinates. Because a cancelled
 * animator also receives onAnimationEnd, the fly-out runs even after a cancel.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

class ThumbFlyFloatListener implements Animator.AnimatorListener {
        final ImageView image;
        /**
         * Captured when the listener is built and passed unchanged to animateFlyOut.
         */
        final float startX;
        final float startY;
        final ThumbFlyView thumbFly;

        ThumbFlyFloatListener(ThumbFlyView thumbFly, ImageView image, float startX, float startY) {
            this.thumbFly = thumbFly;
            this.image = image;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            this.image.setVisibility(View.VISIBLE);
            this.thumbFly.animateFlyOut(this.image, this.startX, this.startY);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }
