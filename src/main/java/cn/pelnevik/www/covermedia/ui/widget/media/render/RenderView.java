/*
 * Declares what a video rendering view offers. Callbacks report surface creation, change and
 * destruction. A holder exposes the SurfaceTexture and binds a player to it. Setters for aspect
 * mode, video size, sample aspect ratio and rotation feed the view's layout.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.render;

import android.graphics.SurfaceTexture;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface RenderView {
    interface RenderCallback {
        void onSurfaceCreated(RenderHolder holder, int width, int height);

        void onSurfaceChanged(RenderHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(RenderHolder holder);
    }

    interface RenderHolder {
        SurfaceTexture getSurfaceTexture();

        RenderView getRenderView();

        void bindPlayer(IMediaPlayer player);
    }

    void addCallback(RenderCallback callback);
    void removeCallback(RenderCallback callback);

    boolean isAvailable();

    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);
}
