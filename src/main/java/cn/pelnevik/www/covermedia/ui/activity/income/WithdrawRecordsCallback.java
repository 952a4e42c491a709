/*
 * Handles the answer to a withdrawal-records page request for WithdrawRecordsActivity. On success
 * and on failure it first ends the indicator that is running, pull-to-refresh or load-more, chosen
 * by the activity's shared refreshing flag. On success it then stores the last record id as the
 * next page cursor and either replaces or appends the adapter's items; on failure it shows the
 * load-failed state. Nothing happens once the activity is finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsListEntity;

class WithdrawRecordsCallback extends HttpObserver<HttpResultEntity<WithdrawRecordsListEntity>> {

    final WithdrawRecordsActivity activity;

    WithdrawRecordsCallback(WithdrawRecordsActivity withdrawRecordsActivity) {
        this.activity = withdrawRecordsActivity;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<WithdrawRecordsListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // Skipping a finishing activity avoids touching views and adapters that are being torn
        // down.
        if (!this.activity.isFinishing()) {
            if (this.activity.mRecyclerView != null) {
                if (this.activity.refreshing) {
                    this.activity.mRecyclerView.setRefreshing(false);
                } else {
                    this.activity.mRecyclerView.loadMoreComplete();
                }
            }
            if (httpResultEntity != null && httpResultEntity.getObject() != null) {
                if (!httpResultEntity.getObject().getList().isEmpty()) {
                    // The cursor moves only for a non-empty page, so after an empty result the
                    // next load-more asks again from the same id.
                    this.activity.page = httpResultEntity.getObject().getLast_data_id();
                }
                if (this.activity.refreshing) {
                    // A refresh replaces the whole list; a load-more appends the new page to it.
                    this.activity.adapter.setItems(httpResultEntity.getObject().getList());
                } else {
                    this.activity.adapter.addItems(httpResultEntity.getObject().getList());
                }
            }
        }
    }

    @Override // app.http.HttpObserver
    protected void onFinish() {
        super.onFinish();
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int i, String str) throws Exception {
        super.onFailure(i, str);
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.activity.mRecyclerView != null) {
            if (this.activity.refreshing) {
                this.activity.mRecyclerView.setRefreshing(false);
            } else {
                this.activity.mRecyclerView.loadMoreComplete();
            }
            // The failure view is shown after the indicator is stopped, for refreshes and
            // load-mores alike.
            this.activity.mRecyclerView.showLoadFailed();
        }
    }
}
