/*
 * Runnable that gives the detail view a media item built from the entity's news id and video URL.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import cn.pelnevik.www.covermedia.data.entity.VideoEntity;

class DetailPlayTask implements Runnable {

    final VideoEntity entity;

    final DetailVideoView videoView;

    DetailPlayTask(DetailVideoView videoView, VideoEntity entity) {
        this.videoView = videoView;
        this.entity = entity;
    }

    @Override
    public void run() {
        // The entity's getters are called when run executes, not when the task is built.
        videoView.setDataSource(new MediaUrlItem(entity.getNews_id(), entity.getVideoUrl()));
    }
}
