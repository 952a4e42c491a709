/*
 * Renders video into a TextureView and sizes it through AspectRatioMeasurer from the video size,
 * sample aspect ratio, rotation and aspect mode. The SurfaceTextureListener keeps the latest
 * texture and its size, and passes each create, size change and destroy to every registered
 * RenderCallback. TextureHolder is the one holder given to those callbacks, and it lets them bind
 * a player to the current texture.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in written from its callers (the class was missing): a TextureView RenderView. It sizes
 * itself with the package's AspectRatioMeasurer, reports its SurfaceTexture's life to the
 * RenderCallbacks, and its RenderHolder binds a player to a Surface on the texture.
 */
public class TextureRenderView extends TextureView implements RenderView {

    private final AspectRatioMeasurer measurer;
    /**
     * Used as a concurrent set: only the keys matter. Adding the same callback twice keeps one
     * entry, and the set can change while the listener iterates it.
     */
    private final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    private final TextureHolder holder = new TextureHolder();
    private SurfaceTexture surfaceTexture;
    private int surfaceWidth;
    private int surfaceHeight;

    public TextureRenderView(Context context) {
        super(context);
        measurer = new AspectRatioMeasurer(this);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The texture and size are stored before callbacks run, so a callback can already
                // read the texture through the holder, and later addCallback calls can replay
                // them.
                surfaceTexture = texture;
                surfaceWidth = width;
                surfaceHeight = height;
                for (RenderCallback callback : callbacks.keySet()) {
                    callback.onSurfaceCreated(holder, width, height);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                surfaceTexture = texture;
                surfaceWidth = width;
                surfaceHeight = height;
                for (RenderCallback callback : callbacks.keySet()) {
                    // The format argument is always 0 here.
                    callback.onSurfaceChanged(holder, 0, width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // Callbacks are notified before the field is cleared, so they can still reach the
                // texture through the holder while detaching. Returning true lets the TextureView
                // release the texture itself.
                for (RenderCallback callback : callbacks.keySet()) {
                    callback.onSurfaceDestroyed(holder);
                }
                surfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public RenderHolder getSurfaceHolder() {
        return holder;
    }

    @Override
    public void addCallback(RenderCallback callback) {
        callbacks.put(callback, callback);
        // A callback added after the texture exists hears about it at once.
        if (surfaceTexture != null) {
            // Replays created and then changed, in the order the listener itself would report
            // them.
            callback.onSurfaceCreated(holder, surfaceWidth, surfaceHeight);
            callback.onSurfaceChanged(holder, 0, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measurer.setAspectMode(aspectRatio);
        requestLayout();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored, so an unknown video size never reaches the measurer.
        if (videoWidth > 0 && videoHeight > 0) {
            measurer.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measurer.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        measurer.setVideoRotation(degree);
        // The view is rotated as a whole, and the measurer also gets the degree so it can account
        // for the rotation when sizing. For example, 90 degrees would have width and height
        // exchanged.
        setRotation(degree);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    private class TextureHolder implements RenderHolder {
        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public RenderView getRenderView() {
            return TextureRenderView.this;
        }

        /** Gives the player a Surface on the texture, or none before the texture exists. */
        @Override
        public void bindPlayer(IMediaPlayer player) {
            if (player == null) {
                return;
            }
            // Each call wraps the current texture in a new Surface. Before the texture exists, or
            // after it is destroyed, the player gets null.
            player.setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
        }
    }
}
