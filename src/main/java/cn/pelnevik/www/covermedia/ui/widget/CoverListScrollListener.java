/*
 * Records how far the owning CoverListView has been scrolled, calls its load-more listener when
 * scrolling stops with the last item visible, and then passes each scroll event on to the view's
 * own scroll listener, if one is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.AbsListView;

class CoverListScrollListener implements AbsListView.OnScrollListener {
    final CoverListView listView;

    CoverListScrollListener(CoverListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is the index just past the last visible row. For example, first row 15 with 5 rows
        // visible gives 20.
        listView.scrollPosition = firstVisibleItem + visibleItemCount;
        if (listView.scrollListener != null) {
            listView.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // Load more fires only when the list comes to rest and the count of rows seen equals
            // getCount. For example, a position of 20 in a 20-item list fires it, while a position
            // of 19 does not.
            if (listView.scrollPosition == listView.getCount()) {
                if (listView.loadMoreListener != null) {
                    listView.loadMoreListener.onLoadMore();
                }
            }
        }
        if (listView.scrollListener != null) {
            listView.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
