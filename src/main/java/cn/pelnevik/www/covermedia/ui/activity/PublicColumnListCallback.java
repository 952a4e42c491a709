/*
 * Routes a column news list response back to PublicColumnListActivity. The lastId given at
 * construction tells a first-page load from a load-more. Success goes to handleRefresh or
 * handleLoadMore, and failure goes to the empty state or the load-more end. onFinish hides the
 * loading view after either outcome.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class PublicColumnListCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    final PublicColumnListActivity activity;
    final long lastId;

    PublicColumnListCallback(PublicColumnListActivity publicColumnListActivity, long lastId) {
        this.activity = publicColumnListActivity;
        this.lastId = lastId;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(this.activity);
    }

    @Override
    protected void onFailure(int errorClode, String errorClodeMessage) throws Exception {
        super.onFailure(errorClode, errorClodeMessage);
        // A failed first page shows the empty state; a failed later page only calls
        // showLoadMoreEnd.
        if (this.lastId == 0) {
            this.activity.showEmptyState();
        } else {
            this.activity.showLoadMoreEnd();
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> httpResult) throws Exception {
        super.onSuccess(httpResult);
        // A zero id means the first page
        if (this.lastId == 0) {
            this.activity.handleRefresh(httpResult);
        } else {
            this.activity.handleLoadMore(httpResult);
        }
    }
}
