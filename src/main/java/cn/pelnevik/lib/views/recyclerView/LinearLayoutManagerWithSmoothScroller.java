/*
 * A LinearLayoutManager whose smooth scrolls use a scroller that aligns the target item with the
 * start edge. Its layout pass prints and swallows any exception instead of letting it propagate.
 * Predictive item animations are turned off.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller
        extends LinearLayoutManager
{
    private class SmoothPageScroller
            extends LinearSmoothScroller
    {

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition)
        {
            // Delegates to the enclosing manager, so the scroll direction follows its orientation
            // and reverse-layout setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        protected int getVerticalSnapPreference()
        {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends aligned with the
            // top of the list instead of being merely brought into view.
            return -1;
        }

        public SmoothPageScroller(Context context)
        {
            super(context);
        }
    }


    public LinearLayoutManagerWithSmoothScroller(Context context)
    {
        super(context);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean supportsPredictiveItemAnimations()
    {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
    {
        // Makes a new scroller for each call. startSmoothScroll stops any smooth scroll that is
        // already running.
        SmoothPageScroller smoothpagescroller = new SmoothPageScroller(recyclerView.getContext());
        smoothpagescroller.setTargetPosition(position);
        startSmoothScroll(smoothpagescroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        // Swallow layout errors instead of crashing
        try
        {
            super.onLayoutChildren(recycler, state);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
