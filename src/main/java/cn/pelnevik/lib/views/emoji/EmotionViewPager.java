/*
 * Sizes a ViewPager to the height of its tallest page, rather than the full height its parent
 * offers.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in written from its callers (the class was missing): the emotion pager, a ViewPager as tall as its tallest
 * page.
 */
public class EmotionViewPager extends ViewPager {

    public EmotionViewPager(Context context) {
        super(context);
    }

    public EmotionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measuring with an UNSPECIFIED height lets each page report its natural height,
            // without the limit the parent set.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // If there are no pages yet, or every page measures zero, the parent's height spec is left
        // unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
