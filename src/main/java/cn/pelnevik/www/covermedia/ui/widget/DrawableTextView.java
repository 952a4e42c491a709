/*
 * A TextView that draws its four styled drawables itself, each at a fixed size taken from
 * attributes. The drawables sit snug against the centred text instead of at the view's edges.
 * onDraw first shifts the canvas so the text and its drawables are centred as a group, then lets
 * TextView draw the text. It then places each drawable relative to the text's measured half-width
 * and half-height, using the compound drawable padding as the gap.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.www.covermedia.R;

public class DrawableTextView extends AppCompatTextView {

    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Gravity is forced to centre because the placement maths below assumes the text sits in
        // the middle of the padded area.
        setGravity(Gravity.CENTER);
        // A size attribute that is absent reads as 0, which gives that drawable empty bounds.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // Index order: left, top, right, bottom
        drawables[0] = a.getDrawable(3);
        drawables[1] = a.getDrawable(9);
        drawables[2] = a.getDrawable(6);
        drawables[3] = a.getDrawable(0);
        drawableWidths[0] = a.getDimensionPixelSize(5, 0);
        drawableWidths[1] = a.getDimensionPixelSize(11, 0);
        drawableWidths[2] = a.getDimensionPixelSize(8, 0);
        drawableWidths[3] = a.getDimensionPixelSize(2, 0);
        drawableHeights[0] = a.getDimensionPixelSize(4, 0);
        drawableHeights[1] = a.getDimensionPixelSize(10, 0);
        drawableHeights[2] = a.getDimensionPixelSize(7, 0);
        drawableHeights[3] = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    /**
     * Shifts by half the extra extent the drawables add, so the text and drawables are centred
     * together. For example, a single 40px left drawable with 8px padding gives (40 + 8) / 2 = 24,
     * which moves the text right.
     */
    private void translateForDrawables(Canvas canvas, int drawablePadding) {
        int translateX = 0;
        int translateY = 0;

        // Calculate Offset
        if (drawables[0] != null && drawables[2] != null) {
            // When both sides are present, the padding cancels out and only the width difference
            // counts. Widths of 40 and 20 give 10, and equal widths give 0.
            translateX = (drawableWidths[0] - drawableWidths[2]) / 2;
        } else if (drawables[0] != null) {
            translateX = (drawableWidths[0] + drawablePadding) / 2;
        } else if (drawables[2] != null) {
            translateX = -(drawableWidths[2] + drawablePadding) / 2;
        }

        if (drawables[1] != null && drawables[3] != null) {
            translateY = (drawableHeights[1] - drawableHeights[3]) / 2;
        } else if (drawables[1] != null) {
            translateY = (drawableHeights[1] + drawablePadding) / 2;
        } else if (drawables[3] != null) {
            translateY = -(drawableHeights[3] + drawablePadding) / 2;
        }

        // The translation is never restored, so it also shifts the drawables drawn after
        // super.onDraw.
        canvas.translate(translateX, translateY);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        Rect bounds;

        translateForDrawables(canvas, drawablePadding);

        super.onDraw(canvas);

        // The integer division happens before the conversion to float, so an odd sum loses its
        // half pixel.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // This is half the width of the visible text, or of the hint when the text is empty and a
        // hint exists.
        float textLength = getPaint().measureText((getText().toString().isEmpty() && getHint() != null ? getHint() : getText()).toString()) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // This is half the line height from ascent to descent. The top and bottom drawables are
        // placed this far from the centre, plus the padding.
        float textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;

        if (drawables[0] != null) { //drawableLeft
            // The left drawable's right edge ends up drawablePadding pixels to the left of the
            // text's left edge.
            int left = (int) (centerX - drawablePadding - textLength - drawableWidths[0]);
            int top = (int) (centerY - drawableHeights[0] / 2);
            bounds = new Rect(left, top, left + drawableWidths[0], top + drawableHeights[0]);
            drawables[0].setBounds(bounds);

            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }

        if (drawables[2] != null) { // drawableRight
            int left = (int) (centerX + textLength + drawablePadding);
            int top = (int) (centerY - drawableHeights[2] / 2);
            bounds = new Rect(left, top,
                    left + drawableWidths[2], top + drawableHeights[2]);
            drawables[2].setBounds(bounds);

            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }

        if (drawables[1] != null) { // drawableTop
            int left = (int) (centerX - drawableWidths[1] / 2);
            // This is the bottom edge of the top drawable. The drawable extends upward from it by
            // its height.
            int top = (int) (centerY - textHeight - drawablePadding);
            bounds = new Rect(left, top - drawableHeights[1],
                    left + drawableWidths[1], top);
            drawables[1].setBounds(bounds);

            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }

        if (drawables[3] != null) { // drawableBottom
            int left = (int) (centerX - drawableWidths[3] / 2);
            int top = (int) (centerY + textHeight + drawablePadding);
            bounds = new Rect(left, top, left + drawableWidths[3],
                    top + drawableHeights[3]);
            drawables[3].setBounds(bounds);

            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }
}
