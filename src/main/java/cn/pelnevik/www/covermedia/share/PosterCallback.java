/*
 * Receives the bitmap built by PosterGenerator and posts a PosterShowTask to the main thread, so
 * the poster is shown on the UI thread.
 */
package cn.pelnevik.www.covermedia.share;

import android.graphics.Bitmap;

import cn.pelnevik.www.covermedia.util.PosterGenerator;

class PosterCallback implements PosterGenerator.BitmapCallback {
    final ShareHelper share;

    PosterCallback(ShareHelper share) {
        this.share = share;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        TaskExecutor.getInstance().postToMainThread(new PosterShowTask(this, bitmap));
    }
}
