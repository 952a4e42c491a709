/*
 * Draws a resource image inside a line of text with its bottom edge near the bottom of the line,
 * instead of where ImageSpan would place it by default.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

class BottomAlignImageSpan extends ImageSpan
{
    private final DynamicItemSpanView spanView;

    BottomAlignImageSpan( DynamicItemSpanView spanView, Context context, int resourceId )
    {
        super( context, resourceId );
        this.spanView = spanView;
    }

    @Override
    public void draw( Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint )
    {
        Drawable dr = this.getDrawable();
        // Saving and restoring the canvas keeps this translation from shifting anything drawn
        // after the span.
        canvas.save();
        // Places the drawable against the line bottom, raised by half the font descent
        canvas.translate( x, bottom - dr.getBounds().bottom - ( paint.getFontMetricsInt().descent / 2 ) );
        dr.draw( canvas );
        canvas.restore();
    }
}
