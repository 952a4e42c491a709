/*
 * Connects SuperRecyclerView's pull-to-refresh and load-more to NewSearchActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class NewSearchLoadListener implements SuperRecyclerView.LoadMoreListener {


    final NewSearchActivity activity;

    NewSearchLoadListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh empties news_list before searching again, so old results are not mixed with new
        // ones.
        activity.news_list.reset();
        activity.search();
    }

    @Override
    public void onLoadMore() {
        // page is raised before doSearch runs, so the request asks for the next page.
        activity.page++;
        activity.doSearch(activity.keyword, true);
    }
}
