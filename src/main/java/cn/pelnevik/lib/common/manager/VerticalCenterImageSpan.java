/*
 * Image span that shifts its drawable upward from the line bottom when drawing.
 */
package cn.pelnevik.lib.common.manager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

final class VerticalCenterImageSpan extends ImageSpan {
    VerticalCenterImageSpan(Drawable d) {
        super(d);
    }

    /**
     * Draws the drawable above the line bottom, raised by half the font descent.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // For example, bottom 100, drawable bottom 40 and descent 9 give 100 - 40 - 4 = 56, as
        // integer division drops the half.
        int transY = bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
