package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.emoji.EmotionGridView;

/**
 * Stand-in written from its callers (the class was missing): a GridView as tall as all its rows,
 * for grids inside pagers and scrolling parents.
 */
public class WrapGridView extends EmotionGridView {

    public WrapGridView(Context context) {
        super(context, null);
    }

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height lets the grid measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
