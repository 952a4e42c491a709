/*
 * Receives a page of news history for the history fragment, marks its entries with source type 1,
 * shows them, and caches them through TaskExecutor. onFinish stops the refresh spinner, and
 * onFailure shows the load-error footer.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;

import java.util.List;

class NewsHistoryResultCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsHistoryFragment fragment;

    NewsHistoryResultCallback(NewsHistoryFragment newsHistoryFragment) {
        this.fragment = newsHistoryFragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> t) throws Exception {
        super.onSuccess(t);
        // A finishing fragment, or any missing level of the response, ends here and leaves the
        // adapter, the page counter and the cache untouched.
        if (this.fragment.isFinishing() || t == null || t.getObject() == null || t.getObject().getList() == null) {
            return;
        }
        List entities = t.getObject().getList();
        NewsSourceUtil.applySourceType(entities, 1);
        // The page counter advances only for a non-empty page.
        if (!EmptyCheckUtil.isEmptyList(entities)) {
            this.fragment.page++;
        }
        if (this.fragment.adapter != null) {
            this.fragment.isRefreshing = false;
            // setData replaces the shown list, and the same list object is then given to the cache
            // task.
            this.fragment.adapter.setData(entities);
        }
        if (this.fragment.superRecyclerView != null) {
            // An empty page shows the no-more footer; a page with any entries marks load-more as
            // complete.
            if (entities.size() <= 0) {
                this.fragment.superRecyclerView.showNoMore();
            } else {
                this.fragment.superRecyclerView.loadMoreComplete();
            }
        }
        TaskExecutor.getInstance().execute(new NewsHistoryCacheTask(this, entities));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.showLoadError();
        }
    }
}
