/*
 * Removes a finished flying image from the view's root when its animation ends, so images don't
 * pile up in the hierarchy; a cancel also leads here.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ThumbFlyRemoveListener implements Animator.AnimatorListener {
        final ImageView image;
        final ThumbFlyView thumbFly;

        ThumbFlyRemoveListener(ThumbFlyView thumbFly, ImageView image) {
            this.thumbFly = thumbFly;
            this.image = image;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removal works only if the root is a ViewGroup; otherwise the image stays attached.
            View rootView = this.thumbFly.getRootView();
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).removeView(this.image);
            }

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }
