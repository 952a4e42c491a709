/*
 * Keeps a running sum of how far the video list has scrolled and reports it to the fragment's
 * listener, either as a progress ratio or as completion. Completion is also reported when
 * scrolling stops with the first item fully visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.LogUtil;

/**
 * 视频列表滚动事件
 */
class BaseVideoListScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Sum of every vertical delta since this listener was attached. It is never reset here, so it
     * holds the net offset.
     */
    private float scrolledDistance = 0;
    final BaseVideoAndLiveListFragment fragment;

    BaseVideoListScrollListener(BaseVideoAndLiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The top is checked only once scrolling stops. The cast assumes the list uses a
        // LinearLayoutManager.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                if (fragment.listener != null) {
                    fragment.listener.onComplete();
                }
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledDistance = scrolledDistance + (float) dy;
        try {
            View view = recyclerView.getChildAt(0);
            if (view == null) {
                return;
            }
            float itemHeight = view.getHeight();
            // Progress is counted in heights of the first attached child. For example, 300 px
            // scrolled with a 400 px child gives 0.75, so the ratio is 0.5. At 150 px the progress
            // is 0.375, which reports completion.
            float progress = scrolledDistance / itemHeight;
            // Past half a child height, the ratio maps 0.5..1 onto 0..1, and it grows beyond 1 as
            // scrolling continues.
            if (progress > 0.5f) {
                float ratio = progress * 2 - 1;
                fragment.listener.onProgress(ratio);
            } else {
                fragment.listener.onComplete();
            }
        } catch (Exception e) {
            // Any exception from the calculation or from the listener call is logged, and
            // scrolling goes on.
            LogUtil.logException(e);
        }

    }
}
