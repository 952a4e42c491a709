/*
 * Handles the service list request: a success with at least one column fills the adapter, and
 * anything else shows the empty view. The refresh spinner is turned off in onFinish.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class ServiceListRequestCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final ServiceListFragment fragment;

    ServiceListRequestCallback(ServiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, String result) throws Exception {
        super.onFailure(code, result);
        fragment.showEmpty();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // swipeRefreshLayout is used without a null check, so it must exist when the request ends.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        // A null result, a null object or null or empty columns all lead to the empty view.
        if (result != null && result.getObject() != null && result.getObject().getColumns() != null && result.getObject().getColumns().size() > 0) {
            fragment.showList();
            // items is the response's own column list, so the trailing entry below is added to
            // that same list.
            fragment.items = result.getObject().getColumns();
            NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
            // The extra entity of type 0 goes at the end; for example, three columns become four
            // adapter items.
            newsListItemEntity.setType(0);
            fragment.items.add(newsListItemEntity);
            fragment.adapter.setItems(fragment.items);
        } else {
            fragment.showEmpty();
        }
    }
}
