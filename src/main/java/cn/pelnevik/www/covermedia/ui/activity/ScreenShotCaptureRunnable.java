/*
 * Builds the composite screenshot with ScreenShotImageBuilder from the activity's bitmaps, emotion
 * text, title and url. It then posts the result to the activity's mainHandler, which delivers it
 * through ScreenShotPostRunnable.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;

import cn.pelnevik.www.covermedia.util.ScreenShotImageBuilder;

class ScreenShotCaptureRunnable implements Runnable {
    final ScreenShotActivity activity;

    ScreenShotCaptureRunnable(ScreenShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScreenShotImageBuilder factory = new ScreenShotImageBuilder(
                activity, activity.screenshotBitmap, activity.emotionBitmap,
                activity.emotionText, activity.title, activity.url);
        Bitmap handledBitmap = factory.build();
        // Finishing is checked after the build and again inside the posted runnable, because the
        // activity can finish between posting and running.
        if (activity.isFinishing()) {
            return;
        }
        final Runnable postRunnable = new ScreenShotPostRunnable(this, handledBitmap);
        activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    postRunnable.run();
                }
            }
        });
    }
}
