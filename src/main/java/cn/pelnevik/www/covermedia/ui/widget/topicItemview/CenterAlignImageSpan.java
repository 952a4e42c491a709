/*
 * Draws a resource image inside a line of text, centred on the midpoint between the font's ascent
 * and descent around the baseline.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

class CenterAlignImageSpan extends ImageSpan
{
    private final DynamicItemSpanView spanView;

    CenterAlignImageSpan( DynamicItemSpanView spanView, Context context, int resourceId )
    {
        super( context, resourceId );
        this.spanView = spanView;
    }

    @Override
    public void draw( Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint )
    {
        Drawable drawable = this.getDrawable();
        // The save and restore pair confines the translation to this drawable.
        canvas.save();
        // Centres the drawable vertically on the text between ascent and descent
        canvas.translate( x, ( paint.getFontMetricsInt().descent + y + y + paint.getFontMetricsInt().ascent ) / 2 - drawable.getBounds().bottom / 2 );
        drawable.draw( canvas );
        canvas.restore();
    }
}
