/*
 * Handles the response of a live-list refresh for LiveListFragment, checking isFinishing in each
 * callback so that a departing fragment is not touched. When the response has an object, onSuccess
 * clears the loading flag and passes the banners, the built list items and the live total to the
 * adapter. It then stores the last news id and hands the entity to LiveListDataRunnable on
 * TaskExecutor. onFinish stops the refresh spinner after success or failure.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.LiveListEntity;

import cn.pelnevik.www.covermedia.share.TaskExecutor;

import app.http.HttpObserver;

/**
 * 刷新直播列表结果，回调
 */
class LiveListCallback2 extends HttpObserver<HttpResultEntity<LiveListEntity>> {
    final LiveListFragment fragment;

    LiveListCallback2(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    @Override
    protected void onFailure(int errCode, String errMsg) throws Exception {
        super.onFailure(errCode, errMsg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.mLiveList != null) {
            fragment.mLiveList.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<LiveListEntity> response) throws Exception {
        super.onSuccess(response);
        if (fragment.isFinishing()) {
            return;
        }
        if (response != null && response.getObject() != null) {
            fragment.loading = false;

            LiveListEntity liveListEntity = response.getObject();
            fragment.adapter.setData(liveListEntity.getBanner(), fragment.buildListItems(liveListEntity.getBanner(), liveListEntity.getList(), liveListEntity.getLive_total()), liveListEntity.getLive_total());
            fragment.updateEmptyState();
            fragment.lastNewsId = liveListEntity.getLast_news_id();
            TaskExecutor.getInstance().execute(new LiveListDataRunnable(this, liveListEntity));
        }
        // Also runs when the response or its object is null, so every success callback recomputes
        // the empty state.
        fragment.updateEmptyState();
    }

}
