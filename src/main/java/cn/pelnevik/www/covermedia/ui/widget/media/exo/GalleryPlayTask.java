/*
 * Runnable that loads the gallery entity's URL into the gallery view under the fixed id 1, then
 * calls raiseVolume with false.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;

class GalleryPlayTask implements Runnable {

    final MediaGalleryEntity entity;

    final GalleryVideoView videoView;

    GalleryPlayTask(GalleryVideoView videoView, MediaGalleryEntity entity) {
        this.videoView = videoView;
        this.entity = entity;
    }

    @Override
    public void run() {
        videoView.setDataSource(new MediaUrlItem(1l, entity.getUrl()));
        // The volume is raised only after the new source is set.
        videoView.raiseVolume(false);
    }
}
