/*
 * Image view sized by an AspectRatioMeasurer built with 1; the width and height it computes from
 * the incoming specs become the measured dimensions.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageOneOne extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public ImageOneOne(Context context) {
        super(context);
    }

    public ImageOneOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageOneOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is created on the first pass and reused. super.onMeasure is never called,
        // so the drawable does not affect the size.
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioMeasurer(1);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }

}
