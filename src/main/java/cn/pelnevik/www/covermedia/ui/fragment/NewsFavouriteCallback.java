package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

import java.util.List;

class NewsFavouriteCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsFavouriteFragment fragment;

    NewsFavouriteCallback(NewsFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.showLoadMoreError();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The refresh indicator is stopped here, not in onSuccess or onFailure.
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        if (!this.fragment.isFinishing() && httpResultEntity != null && httpResultEntity.getObject() != null && httpResultEntity.getObject().getList() != null) {
            List list = httpResultEntity.getObject().getList();
            // The list is tagged with source type 1 before it reaches the adapter or the cache.
            NewsSourceUtil.applySourceType(list, 1);
            if (!EmptyCheckUtil.isEmptyList(list)) {
                // The page advances only on a non-empty reply, so an empty reply leaves the next
                // request on the same page.
                this.fragment.page++;
            }
            if (this.fragment.adapter != null) {
                // isRefreshing is cleared only when an adapter exists to take the items. The first
                // page replaces what the cache showed.
                this.fragment.isRefreshing = false;
                this.fragment.adapter.setList(list);
            }
            if (this.fragment.superRecyclerView != null) {
                // An empty page shows "no more data". Otherwise load-more is re-armed and the list
                // shows in place of the empty view an empty cache may have put up first.
                if (list.size() > 0) {
                    this.fragment.superRecyclerView.loadMoreComplete();
                    this.fragment.superRecyclerView.showContent();
                } else {
                    this.fragment.superRecyclerView.showNoMoreData();
                }
            }
            // The same list object is cached after it has been added to the adapter.
            TaskExecutor.getInstance().execute(new CacheListRunnable(this, list));
        }
    }
}
