/*
 * Sets mImageIv's width so the screenshot keeps its aspect ratio at the view's current height.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.RelativeLayout;

class ScreenShotLayoutRunnable implements Runnable {
    final ScreenShotActivity activity;

    ScreenShotLayoutRunnable(ScreenShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Width is bitmap width times view height divided by bitmap height, in integer math; for
        // example, a 1080×1920 bitmap at view height 960 gives 540. A view height of 0 gives width
        // 0.
        int width = activity.screenshotBitmap.getWidth() * activity.mImageIv.getHeight() / activity.screenshotBitmap.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.mImageIv.getLayoutParams();
        layoutParams.width = width;
        activity.mImageIv.setLayoutParams(layoutParams);
    }
}
