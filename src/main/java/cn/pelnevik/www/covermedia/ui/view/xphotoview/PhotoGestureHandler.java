/*
 * Drives an ImageView's matrix from touch events. The drawn matrix is baseMatrix, which fits and
 * centres the drawable and is set in reset, followed by suppMatrix, which holds the user's zoom
 * and pan; every gesture edits suppMatrix and then apply() composes the two and sets the result.
 * Scale is read from suppMatrix, so 1 means fitted. Each event goes to the scale detector, then
 * the gesture detector, and at the end of a gesture a long enough downward drag at fitted scale
 * calls onPhotoExit. reset must run again whenever the drawable or the view size changes.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in written from its callers (the class was missing): the gestures of XPhotoView. Pinch
 * and double tap zoom (1x to 3x), drag pans a zoomed photo, a single tap and a long press go to
 * the PhotoTapListener, and a downward swipe of a quarter of the height at 1x asks to exit.
 */
public class PhotoGestureHandler {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private PhotoTapListener listener;
    /**
     * Net downward scroll of the current gesture. It is cleared on each down and grows only while
     * the photo is at fitted scale.
     */
    private float exitDragY;

    public PhotoGestureHandler(Context context, ImageView imageView) {
        this.imageView = imageView;
        // setImageMatrix takes effect only with the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector deliver the scroll, tap and
                // long-press events that follow in the gesture.
                exitDragY = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onPhotoTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onPhotoLongPress();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: a zoomed photo goes back to fitted, and a fitted one goes to
                // 2x about the tap point, which stays still on screen.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1f) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to make the photo follow the finger.
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                } else {
                    // A downward move gives a negative dy, so subtracting adds distance: a 300 px
                    // drag down leaves exitDragY at 300.
                    exitDragY -= dy;
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = getScale() * factor;
                // Keeps the scale within 1 to 3. At scale 2.5 a factor of 1.5 would reach 3.75, so
                // the factor becomes 3 / 2.5 = 1.2 and the scale ends at 3. At 1.2 a factor of 0.5
                // becomes 1 / 1.2 and the scale ends at 1.
                if (target < 1f) {
                    factor = 1f / getScale();
                } else if (target > MAX_SCALE) {
                    factor = MAX_SCALE / getScale();
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setPhotoTapListener(PhotoTapListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On a 1600 px tall view the drag must exceed 400 px. A zoomed photo never exits.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && getScale() <= 1f && exitDragY > imageView.getHeight() / 4f && listener != null) {
            listener.onPhotoExit();
        }
        // Every touch is consumed, so parents do not get the events.
        return true;
    }

    /** Fits the drawable centred in the view and clears the zoom. */
    public void reset() {
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth();
        int vh = imageView.getHeight();
        // If the view has not been measured or the drawable has no intrinsic size, baseMatrix
        // stays the identity and the image is drawn at its natural size from the top-left corner.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float getScale() {
        // The x scale alone is enough because every postScale here uses equal x and y factors and
        // nothing rotates the matrix.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // base is applied first and supp after, so the zoom focus points and pans are in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    /** Taps on the photo; implementers override what they use. */
    public interface PhotoTapListener {
        void onPhotoTap();

        /**
         * The default no-ops let implementers override only the callbacks they use.
         */
        default void onPhotoLongPress() {
        }

        default void onPhotoExit() {
        }
    }
}
