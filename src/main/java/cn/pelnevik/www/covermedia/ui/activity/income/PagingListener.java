/*
 * Turns the list widget's pull-to-refresh and load-more events into profit list requests on the
 * activity. It sets needRefresh first, because ProfitInfoCallback later reads that flag to decide
 * which loading indicator to stop.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class PagingListener implements SuperRecyclerView.LoadMoreListener {
    final MyIncomeMainActivity activity;

    PagingListener(MyIncomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.needRefresh = true;
        // A refresh always restarts from cursor 0.
        activity.loadProfitList(0);
    }

    @Override
    public void onLoadMore() {
        activity.needRefresh = false;
        // pageCount holds the last data id from the previous response and serves as the cursor for
        // the next page.
        activity.loadProfitList(activity.pageCount);
    }
}
