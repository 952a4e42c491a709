/*
 * An image view whose measured size comes entirely from an AspectRatioMeasurer built with the
 * ratio 1.778.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BigSingleImageView extends AppCompatImageView{
    private AspectRatioMeasurer measurer;

    public BigSingleImageView(Context context) {
        super(context);
    }

    public BigSingleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigSingleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is created on the first measure pass and reused afterwards with the same
        // ratio.
        if (measurer == null) {
            measurer = new AspectRatioMeasurer(1.778f) ;
        }
        measurer.measure(widthMeasureSpec,heightMeasureSpec);
        // The measurer's width and height are reported as this view's measured size; the
        // superclass does not measure.
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }
}
