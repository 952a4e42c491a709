/*
 * Scroll listener for GenericDetailFragment's news detail list. When scrolling stops, it clears
 * the dragging flag and records a scroll-to-bottom event if the last adapter item is visible. On
 * stop, and also on every scroll step, it calls setupToolBar depending on whether the first item
 * has left the top. Both callbacks assume the layout manager is a
 * LinearLayoutManagerWithSmoothScroller.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.LogUtil;

class NewsDetailScrollListener2 extends RecyclerView.OnScrollListener {
    final GenericDetailFragment fragment;

    NewsDetailScrollListener2(GenericDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // All work is skipped while the activity is missing or finishing, since the window size is
        // read through it.
        if(this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE and state 1 is SCROLL_STATE_DRAGGING.
            if(newState == 0) {
                this.fragment.dragging = false;
                int point = ((LinearLayoutManagerWithSmoothScroller)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int lastIndex = recyclerView.getAdapter().getItemCount() - 1;
                // With 10 items lastIndex is 9, so the record fires only when item 9 is the last
                // visible one. It fires again on each later stop at the bottom.
                if(point == lastIndex) {
                    RecordManager.record(RecordManager.Where.NEWS_DETAIL, RecordManager.Action.SCROLL_BOTTOM);
                }

                Point point1 = new Point();
                this.fragment.getActivity().getWindowManager().getDefaultDisplay().getSize(point1);
                this.fragment.mNewsDetailListView.getMeasuredHeight();
                this.fragment.mNewsDetailListView.getBottom();
                this.fragment.mNewsDetailListView.getMeasuredHeight();
                if(point1.y > this.fragment.mNewsDetailListView.getBottom()) {
                    this.fragment.mNewsDetailListView.getBottom();
                } else {
                    int y = point1.y;
                }
            }

            // dragging is true while dragging (state 1) and false again once idle (state 0).
            if(newState == 1) {
                this.fragment.dragging = true;
            } else if(newState == 0) {
                // findFirstVisibleItemPosition gives 0 at the top and -1 when nothing is laid out,
                // so only positions of 1 or more count as scrolled down.
                boolean scrolledDown = ((LinearLayoutManagerWithSmoothScroller)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0;
                this.fragment.setupToolBar(scrolledDown);
            }

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        try {
            // The same toolbar test runs on every scroll step, so the toolbar follows the list
            // during a fling and not only when it stops. A layout manager of another type throws
            // ClassCastException, which is logged here.
            int ex = ((LinearLayoutManagerWithSmoothScroller)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            this.fragment.setupToolBar(ex > 0);
        } catch (Exception e) {
            LogUtil.logException(e);
        }

    }
}
