/*
 * Hides the video guide view with GONE, so the view also gives up its layout space.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

class HideGuideRunnable implements Runnable {
    final VideoGuideView view;

    HideGuideRunnable(VideoGuideView videoGuideView) {
        this.view = videoGuideView;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.GONE);
    }
}
