/*
 * ImageView that replaces normal drawing with its own fit-or-crop rule, bounded by four size
 * attributes. onDraw takes the BitmapDrawable's bitmap and keeps a private copy through setBitmap.
 * drawCropped then either center-crops the copy to a limit ratio or scales it whole.
 * setWidthAndHeight applies the same three-way rule to a TopicImage's size, so the layout box
 * matches the drawn area. The copy is recycled on detach and made again on the next draw.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.R;
import cn.pelnevik.www.covermedia.data.entity.TopicImage;

public class LongImageView extends ImageView {
    /**
     * Read from attributes in readAttributes. The context-only constructor skips that step, so all
     * four stay at 0.
     */
    private float minHeight, minWidth, maxHeight, maxWidth;
    private Paint paint;
    private Bitmap bitmap;
    /**
     * The bitmap that the copy was made from, compared by identity so the same source is not
     * copied again.
     */
    private Bitmap sourceBitmap;
    private int bitmapWidth, bitmapHeight;
    private Rect srcRect = new Rect();
    private RectF dstRect = new RectF();

    public LongImageView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
    }

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        readAttributes(attrs);
    }

    public LongImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        readAttributes(attrs);
    }

    @TargetApi(21)
    public LongImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        readAttributes(attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        BitmapDrawable bd = null;
        try {
            bd = (BitmapDrawable) drawable;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // A drawable that is not a BitmapDrawable leaves bd null, and nothing is drawn.
        // super.onDraw is never called, so ImageView's own scaling is bypassed.
        if (bd == null) return;
        setBitmap(bd.getBitmap());
        if (bitmap == null) return;
        drawCropped(canvas);
    }

    private void drawCropped(Canvas canvas) {
        // There are three cases. A near-square bitmap (sides differing by less than 10 px) fills
        // minWidth by minHeight. Portrait and landscape bitmaps are each cropped or scaled whole,
        // depending on a limit ratio.
        if (Math.abs(bitmapHeight - bitmapWidth) < 10) {
            srcRect.set(0, 0, bitmapWidth, bitmapHeight);
            dstRect.set(0, 0, minWidth, minHeight);
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        } else if (bitmapWidth < bitmapHeight) {
            // Example with maxWidth 100 and minHeight 200, giving a limit of 0.5. A 300x1200
            // bitmap has ratio 0.25, so rows 300 to 900 are kept (300 / 0.5 = 600 rows, centered)
            // and drawn into 100x200.
            if (((float) bitmapWidth / bitmapHeight) <= (maxWidth / minHeight)) {
                srcRect.set(0, (int) (bitmapHeight / 2 - ((float) bitmapWidth / (maxWidth / minHeight)) / 2),
                        bitmapWidth, (int) (bitmapHeight / 2 + ((float) bitmapWidth / (maxWidth / minHeight)) / 2));
                dstRect.set(0, 0, maxWidth, minHeight);
            } else {
                // When the ratio is above the limit, the whole bitmap is drawn at height
                // minHeight. For example, a 400x600 bitmap gets a width of about 133, which is 200
                // times 0.667.
                srcRect.set(0, 0, bitmapWidth, bitmapHeight);
                dstRect.set(0, 0, ((float) bitmapWidth / (float) bitmapHeight) * minHeight, minHeight);
            }
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        } else if (bitmapWidth > bitmapHeight) {
            // Example with minWidth 300 and maxHeight 150, giving a limit of 2. A 1000x250 bitmap
            // has ratio 4, so columns 250 to 750 are kept (250 * 2 = 500 columns, centered) and
            // drawn into 300x150.
            if (((float) bitmapWidth / bitmapHeight) >= (minWidth / maxHeight)) {
                srcRect.set((int) (bitmapWidth / 2 - ((float) bitmapHeight * (minWidth / maxHeight)) / 2), 0,
                        (int) (bitmapWidth / 2 + ((float) bitmapHeight * (minWidth / maxHeight)) / 2), bitmapHeight);
                dstRect.set(0, 0, minWidth, maxHeight);
            } else {
                srcRect.set(0, 0, bitmapWidth, bitmapHeight);
                // When the ratio is below the limit, the whole bitmap is drawn at width minWidth,
                // with height equal to minWidth divided by the ratio.
                dstRect.set(0, 0, minWidth, minWidth / ((float) bitmapWidth / (float) bitmapHeight));
            }
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        }
    }

    /**
     * A null source recycles the held bitmap. The held copy is replaced whenever a different
     * source bitmap is passed.
     */
    public void setBitmap(Bitmap source) {
        if (source == null) {
            recycleBitmap();
            return;
        }
        // onDraw calls this on every draw, and this early return stops the same source from being
        // copied again. Because it also needs bitmap to be non-null, a copy recycled on detach is
        // made again.
        if (bitmap != null && source == sourceBitmap) return;
        if (bitmap != null) {
            recycleBitmap();
        }
        // getConfig can return null, and ARGB_8888 is used in that case. The copy is immutable.
        bitmap = source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, false);
        sourceBitmap = source;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    /**
     * Recycles only the private copy; sourceBitmap and the drawable's bitmap are not touched.
     */
    private void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void setWidthAndHeight(TopicImage play_image) {
        int width, height;
        float tempWidth;
        height = (int) play_image.getHeight();
        width = (int) play_image.getWidth();
        // getLayoutParams must return non-null here, so the view needs layout params before this
        // is called. The image's sizes were already cast to int above.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Uses the same branches and limits as drawCropped, so the box equals the destination
        // rectangle drawn there. For example, a 400x600 image gets height minHeight and width
        // minHeight times 0.667.
        if (Math.abs(height - width) < 10) {
            params.height = (int) minHeight;
            tempWidth = minWidth;
            params.width = (int) tempWidth;
        } else if (width < height) {
            if ((float) width / height <= maxWidth / minHeight) {
                params.height = (int) minHeight;
                tempWidth = maxWidth;
                params.width = (int) tempWidth;
            } else {
                tempWidth = minHeight * ((float) width / height);
                params.height = (int) minHeight;
                params.width = (int) tempWidth;
            }
        } else if (width > height) {
            if (((float) width / height) >= (minWidth / maxHeight)) {
                params.height = (int) maxHeight;
                tempWidth = minWidth;
                params.width = (int) tempWidth;
            } else {
                tempWidth = (minWidth / ((float) width / (float) height));
                params.height = (int) tempWidth;
                params.width = (int) minWidth;
            }
        }
        setLayoutParams(params);
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by index 0 to 3 into minHeight, minWidth, maxHeight and maxWidth, so the
        // styleable's attribute order must match that order. A missing value defaults to 0.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LongImageView);
        try {
            minHeight = array.getDimension(0, 0);
            minWidth = array.getDimension(1, 0);
            maxHeight = array.getDimension(2, 0);
            maxWidth = array.getDimension(3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
    }
}
