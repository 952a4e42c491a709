/*
 * Shows the video guide: it loads the guide image at its original size into animIv, sets the tip
 * image, and posts the view's hideRunnable to run 5000 ms later on the view's handler.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.lib.imageloader.ImageLoader;

import com.hongyuan.news.R;

class ShowGuideRunnable implements Runnable {
    final VideoGuideView view;

    ShowGuideRunnable(VideoGuideView videoGuideView) {
        this.view = videoGuideView;
    }

    @Override
    public void run() {
        ImageLoader.getInstance().loadOriginalSizeImage(this.view.getContext(), R.mipmap.video_guide_left, this.view.animIv);
        this.view.tipIv.setImageResource(R.mipmap.video_guide_left_tip);
        this.view.handler.postDelayed(this.view.hideRunnable, 5000);
    }
}
