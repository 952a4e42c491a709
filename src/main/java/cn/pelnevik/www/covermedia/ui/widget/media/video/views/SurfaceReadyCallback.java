package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.view.Surface;

import c.b.a.t;

import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;

class SurfaceReadyCallback implements t.h_2 {

    final CoverVrPlayerView view;

    SurfaceReadyCallback(CoverVrPlayerView view) {
        this.view = view;
    }

    @Override
    public void a(Surface surface) {
        VideoPlayerManager.getInstance().setSurface(surface);
        this.view.startPlay();
    }
}
