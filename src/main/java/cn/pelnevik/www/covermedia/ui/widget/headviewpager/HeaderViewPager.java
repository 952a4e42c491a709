package cn.pelnevik.www.covermedia.ui.widget.headviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Stand-in written from its callers (the class was missing): a vertical layout whose first child
 * is a header and whose second holds the pages (a ViewPager). An upward drag first scrolls the
 * header away; once it is collapsed the drag goes to the current page's list, and a downward
 * drag brings the header back only when that list is at its top. Reports each scroll position
 * and, when scrolling stops, the finish listener.
 */
public class HeaderViewPager extends LinearLayout {

    private static final long FINISH_DELAY = 100;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private ScrollContainerHost.HeaderPagerCallback currentContainer;
    private ScrollListener onScrollListener;
    private HeaderScrollListener scrollFinishListener;
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    private final Runnable finishCheck = new Runnable() {
        @Override
        public void run() {
            if (scroller.isFinished() && !dragging && scrollFinishListener != null) {
                scrollFinishListener.onScrollFinish();
            }
        }
    };

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 2) {
            return;
        }
        View header = getChildAt(0);
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        maxY = header.getMeasuredHeight();
        // The pages take the whole height, so they fill the screen once the header is gone.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    public void setCurrentScrollableContainer(ScrollContainerHost.HeaderPagerCallback container) {
        this.currentContainer = container;
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void setScrollFinishListener(HeaderScrollListener listener) {
        this.scrollFinishListener = listener;
    }

    /** The header is fully scrolled away. */
    public boolean isHeaderCollapsed() {
        return getScrollY() >= maxY;
    }

    public boolean isCollapsed() {
        return isHeaderCollapsed();
    }

    private boolean isListAtTop() {
        View list = currentContainer != null ? currentContainer.getListView() : null;
        return list == null || !list.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // Up while the header shows, or down while the list is at its top and the header is hidden.
                    if ((dy < 0 && !isHeaderCollapsed()) || (dy > 0 && getScrollY() > 0 && isListAtTop())) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                dragging = true;
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                scheduleFinishCheck();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, maxY));
        if (clamped != getScrollY()) {
            super.scrollTo(x, clamped);
            if (onScrollListener != null) {
                onScrollListener.onScroll(clamped, maxY);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                scheduleFinishCheck();
            }
        }
    }

    private void scheduleFinishCheck() {
        removeCallbacks(finishCheck);
        postDelayed(finishCheck, FINISH_DELAY);
    }

    /** Each header scroll position, 0 (shown) to maxY (collapsed). */
    public interface ScrollListener {
        void onScroll(int currentY, int maxY);
    }

    /** Scrolling has stopped; implementers override one of the names. */
    public interface HeaderScrollListener {
        default void onScrollFinish() {
            onScrollEnd();
        }

        default void onScrollEnd() {
            onScrollStopped();
        }

        default void onScrollStopped() {
        }
    }
}
