/*
 * Routes SuperRecyclerView callbacks to NewsSubjectActivity and keeps no state of its own. Whether
 * a refresh or load-more may run is decided inside the activity's methods.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Pull-to-refresh reloads the subject; load-more goes through loadMoreSubject.
 */
class NewsSubjectLoadListener implements SuperRecyclerView.LoadMoreListener {

    final NewsSubjectActivity activity;

    NewsSubjectLoadListener(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshSubject();
    }

    @Override
    public void onLoadMore() {
        activity.loadMoreSubject();
    }
}
