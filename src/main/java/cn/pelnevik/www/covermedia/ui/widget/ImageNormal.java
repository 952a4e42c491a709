/*
 * Image view sized by an AspectRatioMeasurer built with 1.7777777910232544; the measurer's width
 * and height are set directly as the measured dimensions.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageNormal extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public ImageNormal(Context context) {
        super(context);
    }

    public ImageNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            // The measurer is created on the first onMeasure and kept. super.onMeasure is skipped,
            // so the drawable's own size is never consulted.
            aspectHelper = new AspectRatioMeasurer(1.7777777910232544);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }

}
