/*
 * Watches the robot news detail list and records SCROLL_BOTTOM for NEWS_DETAIL whenever scrolling
 * comes to rest with the last item visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;

class NewsDetailScrollListener extends RecyclerView.OnScrollListener {
    final RobotDetailFragment owner;

    NewsDetailScrollListener(RobotDetailFragment robotDetailFragment) {
        this.owner = robotDetailFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once per stop rather than
        // on every scroll step.
        if (newState == 0) {
            // With 20 items, the event fires when position 19 is the last visible one.
            if (((LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                RecordManager.record(RecordManager.Where.NEWS_DETAIL, RecordManager.Action.SCROLL_BOTTOM);
            }
            Point point = new Point();
            this.owner.getActivity().getWindowManager().getDefaultDisplay().getSize(point);
            // These layout values are read but not used any further
            this.owner.mNewsDetailListView.getMeasuredHeight();
            this.owner.mNewsDetailListView.getBottom();
            this.owner.mNewsDetailListView.getMeasuredHeight();
            // The smaller of the screen height and the list's bottom edge; for example, a 1920 px
            // screen and a list ending at 1700 give 1700.
            int visibleBottom = point.y > this.owner.mNewsDetailListView.getBottom() ? this.owner.mNewsDetailListView.getBottom() : point.y;
        }
    }
}
