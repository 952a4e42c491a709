/*
 * Image view sized by an AspectRatioMeasurer built with 3.35F; the width and height the measurer
 * derives from the parent's specs become the measured dimensions.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewForRechooseRole extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public ImageViewForRechooseRole(Context context) {
        super(context);
    }

    public ImageViewForRechooseRole(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewForRechooseRole(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is built on the first measure pass and reused. super.onMeasure is never
        // called, so the drawable's intrinsic size has no effect.
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioMeasurer(3.35F);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }

}
