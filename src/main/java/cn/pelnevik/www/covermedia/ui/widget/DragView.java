/*
 * An ImageView that shows its image cropped to a circle inside a square and rings it with a white
 * stroke. onMeasure forces the view to be square and sets bounds, which both drawing steps rely
 * on. onDraw draws the image into an offscreen layer, cuts away everything outside the circle,
 * then strokes the border on top. setImage loads a new url and records the anchor view's edges and
 * the current layout params. The DragTouchListener is given this view and can reach the
 * package-private drag and anchor fields. setOnClickListener only stores the listener in
 * clickListener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;

import com.hongyuan.news.R;

public class DragView extends AppCompatImageView {
    private RectF bounds;
    private Context context;
    RelativeLayout.LayoutParams imageLayoutParams;
    private Paint paint;
    private Path clipPath;
    private int borderWidth;
    private int strokeColor = Color.parseColor("#ffffff");
    int width;
    int height;
    private String imageUrl = "";
    private View anchorView;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bounds = new RectF();
        paint = new Paint();
        clipPath = new Path();

        // This is 3dp converted to pixels. For example, a density of 2.0 gives 6px.
        borderWidth = (int)(3 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_CROP);

        setOnTouchListener(new DragTouchListener(this));
    }

    private void drawBorder(Canvas canvas) {
        if (borderWidth > 0) {

            // The radius is pulled in by half the stroke width so the whole stroke stays inside
            // the view. For example, a 100px view with a 6px border gives 50 - 3 = 47, and the
            // stroke spans radius 44 to 50.
            float radius = (float)(Math.min(width,height) / 2f - borderWidth / 2f);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);

            paint.setXfermode(null);
            clipPath.reset();
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CCW);

            canvas.drawPath(clipPath, paint);
        }
    }

    private void drawImageMask(Canvas canvas) {
        float clipRadius = (float)(Math.min(width,height) / 2f);
        clipPath.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Above KitKat, the mask is the bounding rectangle minus the circle, erased with DST_OUT.
        // On older versions, the full circle is drawn with DST_IN so only its inside is kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // With a 100px view and a 6px border, the kept circle has radius 50 - 6 + 1 = 45. It
            // reaches one pixel under the stroke's inner edge at 44, so no gap shows between the
            // image and the ring.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), clipRadius - borderWidth + 1, Path.Direction.CCW);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path differencePath = new Path();
            differencePath.addRect(bounds, Path.Direction.CCW);
            differencePath.op(clipPath, Path.Op.DIFFERENCE);
            // clipPath now refers to the new path object. drawBorder resets it before using it
            // again.
            clipPath = differencePath;
        } else {
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), clipRadius, Path.Direction.CCW);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }

        canvas.drawPath(clipPath, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer limits the mask's blend mode to the image pixels drawn here, leaving
        // whatever is already on the canvas untouched.
        int layerId = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        drawImageMask(canvas);

        canvas.restoreToCount(layerId);
        // The border is drawn after the layer is restored, so the mask cannot erase it.
        drawBorder(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w= MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are used, not super's measured size, so the side is the smaller available
        // dimension. For example, 300 by 200 becomes 200 by 200. This call overrides what
        // super.onMeasure set.
        width = height = Math.min(h, w);
        setMeasuredDimension(width, height);
        bounds.set(0, 0, width, height);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setImage(String url) {
        // A repeat call with the url already shown returns early, so it neither reloads the image
        // nor re-reads the anchor.
        if(!TextUtils.isEmpty(this.imageUrl) && this.imageUrl.equals(url)) {
            return;
        }
        int resource = R.mipmap.default_image_cover_in_list;
        ImageLoader.getInstance().loadImageWithoutFit(getContext(), url, this, resource, resource);
        imageLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // anchorView must already be set through setAnchorView. Its edges are captured once here
        // and are not tracked afterwards.
        anchorTop = anchorView.getTop();
        anchorLeft = anchorView.getLeft();
        anchorBottom = anchorView.getBottom();
        anchorRight = anchorView.getRight();
        this.imageUrl = url;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is kept in clickListener and not passed to View.setOnClickListener, so the
        // platform's click dispatch does not call it.
        clickListener = l;
    }

    /**
     * This drag and anchor state is package-private and can be reached by classes in this package,
     * such as the touch listener.
     */
    float dragStartX;
    float dragStartY;

    float dragOffsetX;
    float dragOffsetY;

    int anchorTop;
    int anchorLeft;
    int anchorBottom;
    int anchorRight;

    OnClickListener clickListener;

}
