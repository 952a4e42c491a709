/*
 * Handles the governor list request for its fragment. A success that carries a governor list
 * replaces the adapter's data. Success and failure both then refresh the empty state, and onFinish
 * stops the refresh spinner.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

class GovernorListCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final GovernorListFragment fragment;

    GovernorListCallback(GovernorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(final int code, final String msg) throws Exception {
        super.onFailure(code, msg);
        fragment.updateEmptyState();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The recycler may be null here, so the spinner is only stopped when it exists.
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> newsListEntity) throws Exception {
        super.onSuccess(newsListEntity);
        if (newsListEntity != null && newsListEntity.getObject() != null) {
            // A null governor list leaves the adapter's current data in place, but the empty state
            // is still checked again below.
            if (newsListEntity.getObject().getGovernor_list() != null) {
                final List<NewsListItemEntity> allUnreadEntity = newsListEntity.getObject().getGovernor_list();
                fragment.adapter.setData(allUnreadEntity);
            }
        }
        fragment.updateEmptyState();
    }
}
