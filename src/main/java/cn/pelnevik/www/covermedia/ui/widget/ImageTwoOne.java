/*
 * Image view sized by an AspectRatioMeasurer built with 2; the width and height it computes from
 * the incoming specs are set as the measured size.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageTwoOne extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public ImageTwoOne(Context context) {
        super(context);
    }

    public ImageTwoOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTwoOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            // The measurer is created lazily and reused. Because super.onMeasure is skipped, the
            // drawable's dimensions never enter the result.
            aspectHelper = new AspectRatioMeasurer(2);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }

}
