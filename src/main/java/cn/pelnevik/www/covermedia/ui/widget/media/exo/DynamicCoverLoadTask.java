/*
 * Runnable that shows the dynamic view's thumbnail and loads into it a frame image derived from
 * the cover URL.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;

class DynamicCoverLoadTask implements Runnable{

    final String coverUrl;

    final DynamicVideoView videoView;

    DynamicCoverLoadTask(DynamicVideoView videoView, String videoCoverUrl) {
        this.videoView = videoView;
        coverUrl = videoCoverUrl;
    }

    @Override
    public void run() {
        // The thumbnail is made visible before the load starts, whatever the load's outcome.
        videoView.thumbView.setVisibility(View.VISIBLE);
        // ImageUrlUtil builds the frame URL from the cover URL and the fixed argument 1.
        String url = ImageUrlUtil.getVideoFrameUrl(coverUrl, 1);
        ImageLoader.getInstance().loadImageUrl(videoView.getContext(), url, "", videoView.thumbView, 0, 0, 20, true);
    }
}
