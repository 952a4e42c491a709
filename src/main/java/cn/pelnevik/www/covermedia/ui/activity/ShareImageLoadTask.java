/*
 * Runnable that asks the shared ImageLoader for the cached file of the ad's share image, using the
 * share image value of the activity's adEntity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.imageloader.ImageLoader;

class ShareImageLoadTask implements Runnable {
    final NewFlashAdActivity activity;

    ShareImageLoadTask(NewFlashAdActivity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        ImageLoader.getInstance().getCachedFile(activity, activity.adEntity.getImg_share());
    }
}
