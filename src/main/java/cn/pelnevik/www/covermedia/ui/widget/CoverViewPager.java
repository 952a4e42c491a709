/*
 * A ViewPager whose swiping is off until setCanScroll(true) is called. While swiping is off, both
 * touch hooks return false, so touches are neither intercepted nor consumed and child views still
 * receive them.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CoverViewPager extends ViewPager {

    /**
     * False by default, so a new pager ignores swipes.
     */
    private boolean canScroll = false;

    public CoverViewPager(@NonNull Context context) {
        super(context);
    }

    public CoverViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不可滑动时不拦截触摸事件
        if (!canScroll) {
            // Returning false leaves the gesture to the children, so taps inside a page still
            // work.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //不可滑动时不处理触摸事件
        if (!canScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
