/*
 * Scroll listener for the trend list. It hands the RecyclerView to the presenter's onListBind each
 * time scrolling comes to rest, and passes scroll offsets to the superclass only.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class HistoryScrollListener extends RecyclerView.OnScrollListener {

    final TrendIssueFragment fragment;

    HistoryScrollListener(TrendIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView v, int state) {
        super.onScrollStateChanged(v, state);
        // Drag and settle states are ignored, so the bind work runs once per stop rather than
        // during motion.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.presenter.onListBind(v);
        }
    }

    @Override
    public void onScrolled(RecyclerView v, int dx, int dy) {
        super.onScrolled(v, dx, dy);
    }
}
