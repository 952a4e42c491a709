/*
 * An ImageSpan that centres its drawable on the text rather than resting it on the baseline.
 * getSize and draw both use the midpoint between the paint's ascent and descent as the centre:
 * getSize widens the line metrics so the picture fits around that midpoint, and draw moves the
 * canvas to the same place.
 */
package cn.pelnevik.www.covermedia.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Recreated from its caller EmojiUtils (the class was missing from the tree). An emotion picture
 * in text, centred on the text line instead of sitting on the baseline.
 */
public class EmotionImageSpan extends ImageSpan {

    public EmotionImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            // For example, with ascent -20 and descent 6 the font height is 26 and the centre is
            // -7; a 30px picture then sets ascent to -22 and descent to 8.
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = center - rect.height() / 2;
            fm.top = fm.ascent;
            fm.descent = center + rect.height() / 2;
            fm.bottom = fm.descent;
        }
        // The reported width is the right edge of the bounds, so bounds that start at 0 give the
        // picture width.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This is the same centre as in getSize, measured from baseline y: with the numbers above,
        // y-7-15 places the top at y-22.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
