package cn.pelnevik.www.covermedia.ui.view.xphotoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in written from its callers (the class was missing; one view for the app's and the
 * mediapick lib's xphotoview imports): a zoomable photo. Gestures are PhotoGestureHandler's. A GIF
 * given as bytes shows its first frame.
 */
public class XPhotoView extends AppCompatImageView {

    private final PhotoGestureHandler gestureHandler;

    public XPhotoView(Context context) {
        this(context, null);
    }

    public XPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureHandler = new PhotoGestureHandler(context, this);
    }

    /** A null bitmap clears the view. */
    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
        gestureHandler.reset();
    }

    public void setGif(byte[] gifBytes) {
        setImage(gifBytes == null ? null : BitmapFactory.decodeByteArray(gifBytes, 0, gifBytes.length));
    }

    public void setSingleTabListener(PhotoGestureHandler.PhotoTapListener listener) {
        gestureHandler.setPhotoTapListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gestureHandler.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureHandler.onTouchEvent(event);
    }
}
