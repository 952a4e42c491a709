/*
 * Runnable that shows the gallery view's thumbnail and loads into it a frame image whose URL
 * ImageUrlUtil derives from the cover URL with the fixed argument 1.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;

class GalleryCoverLoadTask implements Runnable {

    final String coverUrl;

    final GalleryVideoView videoView;

    GalleryCoverLoadTask(GalleryVideoView videoView, String videoCoverUrl) {
        this.videoView = videoView;
        coverUrl = videoCoverUrl;
    }

    @Override
    public void run() {
        // Visibility is set first, whether or not the load succeeds.
        videoView.thumbImage.setVisibility(View.VISIBLE);
        String url = ImageUrlUtil.getVideoFrameUrl(coverUrl, 1);
        ImageLoader.getInstance().loadImageUrl(videoView.getContext(), url, "", videoView.thumbImage, 0, 0, 20, true);
    }
}
