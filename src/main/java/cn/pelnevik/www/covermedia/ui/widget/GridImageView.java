/*
 * Image view whose measured size is whatever an AspectRatioMeasurer built with 1 computes from the
 * parent's measure specs; the drawable plays no part in it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridImageView extends AppCompatImageView {
    private AspectRatioMeasurer aspectHelper;

    public GridImageView(Context context) {
        super(context);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is built on the first measure pass and reused after that.
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioMeasurer(1);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getMeasuredWidth(), aspectHelper.getMeasuredHeight());
    }
}
