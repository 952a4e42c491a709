/*
 * Records the direction of the last nested pre-scroll, and when a fling arrives it makes the
 * fling's sign match that direction. For negative-velocity flings over a list, it also reports
 * whether the list has scrolled past its first item before handing the fling to
 * AppBarLayout.Behavior.
 */
package cn.pelnevik.www.covermedia.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior that keeps the fling direction in line with the last nested scroll
 * and hands flings inside a SwipeRefreshLayout to its list.
 */

public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * True when the last pre-scroll had a positive dy; onNestedFling reads it to check the fling's
     * sign.
     */
    private boolean scrollingDown;


    public FlingBehavior() {
    }


    /**
     * Constructor used when the behavior is declared through a layout attribute.
     */
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                                  int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
        this.scrollingDown = dy > 0;
    }


    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX,
                                 float velocityY, boolean consumed) {
        // A fling whose sign disagrees with the last scroll is flipped. For example, after dy = 12
        // (scrollingDown is true), a velocityY of -800 becomes 800.
        if ((velocityY > 0.0F && !scrollingDown) || (velocityY < 0.0F && scrollingDown)) {
            velocityY *= -1.0F;
        }

        // The refresh layout wraps the list, so the list check below is done on its first child.
        if (target instanceof SwipeRefreshLayout && (velocityY < 0.0F)) {
            target = ((SwipeRefreshLayout) target).getChildAt(0);
        }

        if (target instanceof RecyclerView && velocityY < 0.0F) {
            RecyclerView rv = (RecyclerView) target;
            // consumed becomes true when the first visible child sits past adapter position 0, so
            // position 3 gives true and position 0 gives false; the base behavior then receives
            // that flag.
            int firstPosition = rv.getChildAdapterPosition(rv.getChildAt(0));
            consumed = firstPosition > 0;
        }

        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }
}
