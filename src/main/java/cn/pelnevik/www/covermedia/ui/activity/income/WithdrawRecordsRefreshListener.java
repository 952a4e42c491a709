/*
 * Turns the list widget's pull-to-refresh and load-more events into record loads on the activity,
 * setting the shared refreshing flag that the response callback reads to choose between replacing
 * and appending.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class WithdrawRecordsRefreshListener implements SuperRecyclerView.LoadMoreListener {

    final WithdrawRecordsActivity activity;

    WithdrawRecordsRefreshListener(WithdrawRecordsActivity withdrawRecordsActivity) {
        this.activity = withdrawRecordsActivity;
    }

    @Override // cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView.LoadMoreListener
    public void onRefresh() {
        // The flag is set before the request starts, so the callback sees the mode of this load; a
        // refresh always starts from 0.
        this.activity.refreshing = true;
        this.activity.loadRecords(0);
    }

    @Override // cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView.LoadMoreListener
    public void onLoadMore() {
        this.activity.refreshing = false;
        // page holds the last record id kept from the previous non-empty response.
        this.activity.loadRecords(this.activity.page);
    }
}
