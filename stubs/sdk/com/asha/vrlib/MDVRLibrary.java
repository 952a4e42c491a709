// Stand-in for the MD360 VR player library (com.asha.vrlib), written for this project: the
// library is not served by any reachable registry and its renderer needs OpenGL. This one draws
// flat: no sphere projection, head tracking or pinch zoom.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.google.android.apps.muzei.render.GLTextureView;

/**
 * Shows a video or a picture on a GLTextureView. For a video, the view's surface goes to the
 * surface-ready callback once the view has one, and the player draws on it. For a picture, the
 * bitmap provider is asked once the view has a surface, and the bitmap it delivers is drawn
 * fitted to the view (twice, side by side, in the stereo display mode) and drawn again on
 * resume. The display and interactive modes are kept as switched; the interactive mode is read
 * back with getInteractiveMode.
 */
public class MDVRLibrary {

    private static final int DISPLAY_MODE_NORMAL = 101;
    private static final int DISPLAY_MODE_GLASS = 102;

    private final GLTextureView view;
    private final IOnSurfaceReadyCallback surfaceReadyCallback;
    private final IBitmapProvider bitmapProvider;
    private int displayMode;
    private int interactiveMode;
    private boolean antiDistortionEnabled;
    private boolean paused;
    private Surface surface;
    private Bitmap bitmap;
    private float textureWidth;
    private float textureHeight;

    private MDVRLibrary(Builder builder, GLTextureView view) {
        this.view = view;
        this.surfaceReadyCallback = builder.surfaceReadyCallback;
        this.bitmapProvider = builder.bitmapProvider;
        this.displayMode = builder.displayMode;
        this.interactiveMode = builder.interactiveMode;
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                onSurfaceAvailable(texture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                drawBitmap();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                releaseSurface();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        if (view.isAvailable()) {
            onSurfaceAvailable(view.getSurfaceTexture());
        }
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public int getInteractiveMode() {
        return interactiveMode;
    }

    public void switchDisplayMode(Activity activity, int mode) {
        displayMode = mode;
        drawBitmap();
    }

    public void switchInteractiveMode(Activity activity, int mode) {
        interactiveMode = mode;
    }

    public void setAntiDistortionEnabled(boolean enabled) {
        antiDistortionEnabled = enabled;
    }

    /** Takes the size of the picture about to be delivered. */
    public void onTextureResize(float width, float height) {
        textureWidth = width;
        textureHeight = height;
    }

    /** The flat drawing does not depend on the orientation; a new view size redraws by itself. */
    public void onOrientationChanged(Activity activity) {
    }

    public void onPause(Context context) {
        paused = true;
    }

    public void onResume(Context context) {
        paused = false;
        drawBitmap();
    }

    public void onDestroy() {
        view.setSurfaceTextureListener(null);
        releaseSurface();
        bitmap = null;
    }

    private void onSurfaceAvailable(SurfaceTexture texture) {
        if (surfaceReadyCallback != null) {
            surface = new Surface(texture);
            surfaceReadyCallback.onSurfaceReady(surface);
        }
        if (bitmapProvider != null) {
            bitmapProvider.onProvideBitmap(new MD360BitmapTexture.Callback() {
                @Override
                public void texture(Bitmap loaded) {
                    bitmap = loaded;
                    drawBitmap();
                }
            });
        }
    }

    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /** Draws the picture fitted to the view, unless paused or there is nothing to draw on. */
    private void drawBitmap() {
        if (paused || bitmap == null || !view.isAvailable()) {
            return;
        }
        Canvas canvas = view.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        int width = view.getWidth();
        int height = view.getHeight();
        if (displayMode == DISPLAY_MODE_GLASS) {
            canvas.drawBitmap(bitmap, null, fit(0, 0, width / 2, height), null);
            canvas.drawBitmap(bitmap, null, fit(width / 2, 0, width - width / 2, height), null);
        } else {
            canvas.drawBitmap(bitmap, null, fit(0, 0, width, height), null);
        }
        view.unlockCanvasAndPost(canvas);
    }

    /** The largest rectangle with the picture's shape centred in the given area. */
    private Rect fit(int left, int top, int width, int height) {
        float pictureWidth = textureWidth > 0 ? textureWidth : bitmap.getWidth();
        float pictureHeight = textureHeight > 0 ? textureHeight : bitmap.getHeight();
        float scale = Math.min(width / pictureWidth, height / pictureHeight);
        int drawWidth = Math.round(pictureWidth * scale);
        int drawHeight = Math.round(pictureHeight * scale);
        int x = left + (width - drawWidth) / 2;
        int y = top + (height - drawHeight) / 2;
        return new Rect(x, y, x + drawWidth, y + drawHeight);
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public interface IBitmapProvider {
        void onProvideBitmap(MD360BitmapTexture.Callback callback);
    }

    /**
     * Collects the settings of a library; build makes it on the given view. The flat drawing
     * supports every mode, so the not-supported callback is never called, and it has no use for
     * the pinch, camera and lens settings.
     */
    public static class Builder {

        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode;
        private IOnSurfaceReadyCallback surfaceReadyCallback;
        private IBitmapProvider bitmapProvider;
        private INotSupportCallback notSupportCallback;
        private MDPinchConfig pinchConfig;
        private boolean pinchEnabled;
        private MD360DirectorFactory directorFactory;
        private BarrelDistortionConfig barrelDistortionConfig;

        private Builder() {
        }

        public Builder displayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            this.surfaceReadyCallback = callback;
            return this;
        }

        public Builder asBitmap(IBitmapProvider provider) {
            this.bitmapProvider = provider;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            this.notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            this.pinchConfig = config;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            this.pinchEnabled = enabled;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            this.directorFactory = factory;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            this.barrelDistortionConfig = config;
            return this;
        }

        public MDVRLibrary build(GLTextureView view) {
            return new MDVRLibrary(this, view);
        }
    }
}
