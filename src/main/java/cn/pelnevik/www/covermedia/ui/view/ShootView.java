/*
 * Circular button drawn on a square. onMeasure sizes the view to the smaller of the two given
 * sizes and derives the inner radius. onDraw strokes a border ring, then fills a circle inside it
 * with a solid colour, or with a diagonal gradient when both gradient colours are set. The setters
 * change colour or border width and request a redraw through postInvalidate, which may be called
 * from any thread.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 发射按钮
 */
public class ShootView extends View {

    /**
     * border
     */
    private int borderWidth = 8;
    private int borderColor = Color.parseColor("#ccffffff");

    /**
     * fill
     */
    private int shootColor = Color.parseColor("#FF2B67");
    private int gradientStartColor;
    private int gradientEndColor;

    /**
     * draw
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int highlightRadius;
    private int circleRadius = 0;
    private int size;
    private int innerRadius;

    public ShootView(Context context) {
        this(context, null);
    }

    public ShootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawBorder(Canvas canvas) {
        if (borderWidth <= 0) {
            return;
        }

        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // ring inside the bounds. With size 100 and width 8 the ring is drawn at radius 46 and
        // covers 42 to 50.
        float borderRadius = size / 2f - borderWidth / 2f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(size / 2f, size / 2f, borderRadius, paint);
    }

    private void drawFill(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        // Zero counts as unset. The gradient fields start at 0 and setShootColor clears them, so
        // the solid colour is what the shown code uses.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            LinearGradient gradient = new LinearGradient(0, 0, size, size, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        } else {
            paint.setColor(shootColor);
        }
        paint.setStyle(Paint.Style.FILL);
        // circleRadius is size / 2 - borderWidth (42 in the example above), so the fill meets the
        // inner edge of the ring and is drawn over it.
        canvas.drawCircle(size / 2f, size / 2f, circleRadius, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorder(canvas);
        drawFill(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only the spec sizes are read, not their modes, so the view becomes a square of the
        // smaller dimension.
        size = Math.min(heightSize, widthSize);
        innerRadius = size / 2 - borderWidth;
        highlightRadius = (int) (innerRadius * 0.7f);
        circleRadius = innerRadius;
        setMeasuredDimension(size, size);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        postInvalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // circleRadius, which drawFill uses, is recomputed only in onMeasure, and postInvalidate
        // redraws without a new measure pass.
        innerRadius = size / 2 - borderWidth;
        highlightRadius = (int) (innerRadius * 0.5f);
        postInvalidate();
    }


    public void setShootColor(int shootColor) {
        this.shootColor = shootColor;
        this.gradientStartColor = 0;
        this.gradientEndColor = 0;
        postInvalidate();
    }
}
