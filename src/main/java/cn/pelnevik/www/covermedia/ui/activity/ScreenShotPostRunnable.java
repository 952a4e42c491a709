/*
 * Delivers a built screenshot bitmap to ScreenShotActivity.onScreenShotCaptured, using the
 * activity held by the capturing ScreenShotCaptureRunnable; the caller checks isFinishing before
 * running it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;

class ScreenShotPostRunnable implements Runnable {
    final ScreenShotCaptureRunnable outer;
    final Bitmap bitmap;

    ScreenShotPostRunnable(ScreenShotCaptureRunnable outer, Bitmap bitmap) {
        this.outer = outer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ScreenShotActivity.onScreenShotCaptured(outer.activity, bitmap);
    }
}
