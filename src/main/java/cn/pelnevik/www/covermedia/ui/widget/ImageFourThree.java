/*
 * Image view that hands its measure specs to an AspectRatioMeasurer built with 1.33F and takes the
 * width and height it returns as its measured size.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageFourThree extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public ImageFourThree(Context context) {
        super(context);
    }

    public ImageFourThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFourThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is created lazily on the first pass and then reused.
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioMeasurer(1.33F);
        }
        // super.onMeasure is never called, so ImageView's drawable-based sizing is skipped
        // entirely.
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }
}
