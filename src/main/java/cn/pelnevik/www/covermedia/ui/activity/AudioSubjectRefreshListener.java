/*
 * Forwards pull-to-refresh and load-more gestures from a SuperRecyclerView to its
 * AudioSubjectActivity. Each gesture clears the activity's scrollPending flag before the reload
 * starts.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class AudioSubjectRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final AudioSubjectActivity activity;

    AudioSubjectRefreshListener(AudioSubjectActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onRefresh() {
        activity.scrollPending = false;
        activity.refresh();
    }

    @Override
    public void onLoadMore() {
        activity.scrollPending = false;
        activity.loadMore();
    }
}
