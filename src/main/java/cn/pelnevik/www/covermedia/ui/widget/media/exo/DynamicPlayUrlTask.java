/*
 * Runnable that loads a URL into the dynamic view under the fixed id 1 and then mutes it.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

class DynamicPlayUrlTask implements Runnable {

    final String url;

    final DynamicVideoView videoView;

    DynamicPlayUrlTask(DynamicVideoView videoView, String videoUrl) {
        this.videoView = videoView;
        url = videoUrl;
    }

    @Override
    public void run() {
        videoView.setDataSource(new MediaUrlItem(1l, url));
        // Muting is done right after the source is set.
        videoView.mute();
    }
}
