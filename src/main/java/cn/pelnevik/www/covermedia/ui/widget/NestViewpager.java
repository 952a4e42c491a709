/*
 * A ViewPager whose touch-interception and measuring overrides pass straight through to ViewPager,
 * so paging and sizing behave exactly as in the base class.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NestViewpager extends ViewPager {
    private boolean canScroll = true;

    /**
     * Chains to the two-argument constructor with null attributes, so every construction path goes
     * through the same super call.
     */
    public NestViewpager(Context context) {
        this(context, null);
    }

    public NestViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否可以滑动
     */
    public void setCanScroll(boolean scroll) {
        this.canScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception follows ViewPager's own horizontal-drag detection.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


}
