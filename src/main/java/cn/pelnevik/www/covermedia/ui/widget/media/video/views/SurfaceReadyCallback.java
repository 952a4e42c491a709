/*
 * When the VR library's surface is ready, gives it to the shared VideoPlayerManager and only then
 * starts the view, so playback has an output surface when it begins.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.view.Surface;

import com.asha.vrlib.MDVRLibrary;

import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;

class SurfaceReadyCallback implements MDVRLibrary.IOnSurfaceReadyCallback {

    final CoverVrPlayerView view;

    SurfaceReadyCallback(CoverVrPlayerView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceReady(Surface surface) {
        VideoPlayerManager.getInstance().setSurface(surface);
        this.view.startPlay();
    }
}
