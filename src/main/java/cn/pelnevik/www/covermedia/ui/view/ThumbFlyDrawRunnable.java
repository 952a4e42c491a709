/*
 * Runnable that asks the view for a random heart drawable and adds it as a flying thumb; a null
 * drawable adds nothing.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.graphics.drawable.Drawable;

class ThumbFlyDrawRunnable implements Runnable {
        final ThumbFlyView view;

        ThumbFlyDrawRunnable(ThumbFlyView view) {
            this.view = view;
        }

        @Override
        public void run() {
            Drawable drawable = this.view.getRandomHeartDrawable();
            if (drawable != null) {
                this.view.addFlyingThumb(drawable);
            }

        }
    }
