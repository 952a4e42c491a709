/*
 * Repeating task that, while scaleDownRunning is set, adds a flying thumb with a random heart
 * drawable and posts itself again on contentView every 50 ms.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.graphics.drawable.Drawable;

class ThumbFlyRunnable implements Runnable {
    final ThumbFlyView flyView;

    ThumbFlyRunnable(ThumbFlyView flyView) {
        this.flyView = flyView;
    }

   @Override
   public void run() {
        // The loop ends once the flag is cleared or no drawable is returned.
        if(!flyView.scaleDownRunning){
            return;
        }
        Drawable drawable = flyView.getRandomHeartDrawable();
        if(drawable == null){
            return;
        }
        flyView.addFlyingThumb(drawable);
        flyView.contentView.postDelayed(this, 50);
    }
}
