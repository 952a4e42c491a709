/*
 * Image view that crops its drawing to a rounded rectangle and takes its measured size from an
 * AspectRatioMeasurer built with 1.0. onLayout caches the laid-out width and height. onDraw builds
 * the clipping path from those and the corner radius before ImageView draws, and setRadius changes
 * the radius.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.www.covermedia.ui.widget.AspectRatioMeasurer;

public class RoundImageView extends AppCompatImageView {

    private float viewWidth;
    private float viewHeight;
    /**
     * Corner radius in canvas pixels, not scaled by screen density.
     */
    private int radius = 6;
    private AspectRatioMeasurer measurer;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views no larger than the radius in either direction draw unclipped. For a 100 by 60 view
        // with radius 6, the straight edges run from 6 to 94 across and from 6 to 54 down.
        if(viewWidth > radius && viewHeight > radius) {
            // Rounded-rectangle clip: each corner is a quadratic curve with the corner point as control point
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth , radius);
            path.lineTo(viewWidth , viewHeight - radius);
            path.quadTo(viewWidth , viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // Clipping before super.onDraw is what rounds the image; clipping after it would leave
            // the corners square.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Created once and reused across measure passes; super.onMeasure is not called, so
        // ImageView's own sizing from the drawable is not used.
        if (measurer == null) {
            measurer = new AspectRatioMeasurer(1.0);
        }
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    public void setRadius(int radius) {
        // Zero or negative values are ignored; the view is not invalidated, so a new radius shows
        // at the next redraw.
        if(radius > 0) {
            this.radius = radius;
        }
    }

}
