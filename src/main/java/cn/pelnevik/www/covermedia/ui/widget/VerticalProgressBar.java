/*
 * Custom view that draws two stacked bars from percentage values. In mode 2, the only mode ever
 * set here, the primary bar fills from the bottom edge up to progress percent of the height. The
 * secondary bar runs from the top of the primary bar up to secondaryProgress percent. In the other
 * mode both bars grow down from the top. Paints are made lazily on the first draw from the stored
 * colours, and onMeasure caches the height and the padding-adjusted left and right edges that
 * onDraw uses.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖着进度的进度条
 */
public class VerticalProgressBar extends View {

    private Paint primaryPaint;
    private Paint secondaryPaint;
    private int progresscolor;
    private int secondaryColor;
    private int progress;
    private int secondaryProgress;
    private int width;
    private int height;
    private float left;
    private float right;
    /**
     * Picks the drawing direction. It is private and only ever holds 2, so the else branch in
     * onDraw never runs.
     */
    private int mode = 2;


    public VerticalProgressBar(Context context) {
        super(context);
        initColors(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    /**
     * Made only once; later colour changes reach the paint through setProgressColor.
     */
    private void initProgressPaint() {
        if (primaryPaint == null) {
            primaryPaint = new Paint();
            primaryPaint.setAntiAlias(true);
            primaryPaint.setColor(progresscolor);
        }
    }

    /**
     * The context is unused. The defaults are progress 0, a semi-transparent black primary and a
     * fully transparent secondary.
     */
    private void initColors(Context context) {
        this.progress = 0;
        this.progresscolor = Color.parseColor("#80000000");
        this.secondaryColor = Color.parseColor("#00000000");
    }

    private void initSecondaryPaint() {
        if (secondaryPaint == null) {
            secondaryPaint = new Paint();
            secondaryPaint.setAntiAlias(true);
            secondaryPaint.setColor(secondaryColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mode == 2) {
            initProgressPaint();
            // Height 200 and progress 30 give t = 200 * 0.7 = 140, so the bar covers y 140 to 200,
            // the bottom 60 px. The bottom padding is ignored.
            float t = height * (1 - (float) progress / 100);
            float b = height;

            canvas.drawRect(left, t, right, b, primaryPaint);

            initSecondaryPaint();
            // With secondary 50, t2 = 100 and the bar covers y 100 to 140, above the primary bar
            // only.
            float t2 = height * (1 - (float) secondaryProgress / 100);
            float b2 = t;
            canvas.drawRect(left, t2, right, b2, secondaryPaint);
        } else {
            initProgressPaint();
            // This branch starts at the top padding but scales to the full height. For example,
            // progress 30 of 200 ends at y 60.
            float t = getPaddingTop();
            float b = (float) progress / 100 * height;

            canvas.drawRect(left, t, right, b, primaryPaint);

            initSecondaryPaint();
            float t2 = b;
            float b2 = (float) secondaryProgress / 100 * height;
            canvas.drawRect(left, t2, right, b2, secondaryPaint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are used rather than the measured dimensions, so under an AT_MOST spec the
        // bars scale to the largest size allowed.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        left = getPaddingLeft();
        right = width - getPaddingRight();
    }

    public void setProgress(int progress) {
        // Values above 100 are ignored and the old value stays. Negative values are not rejected.
        if (progress > 100) return;
        this.progress = progress;
        // postInvalidate lets progress be set from a thread other than the UI thread.
        postInvalidate();
    }

    public void setProgressColor(int color) {
        this.progresscolor = color;
        // Before the first draw the paint is still null. The stored colour is used when the paint
        // is created.
        if (primaryPaint != null) primaryPaint.setColor(color);
        postInvalidate();
    }

    public void setSecondaryProgress(int progress) {
        if (progress > 100) return;
        this.secondaryProgress = progress;
        postInvalidate();
    }

    public void setSecondaryProgressColor(int color) {

        this.secondaryColor = color;
        if (secondaryPaint != null) secondaryPaint.setColor(color);
        postInvalidate();
    }
}
