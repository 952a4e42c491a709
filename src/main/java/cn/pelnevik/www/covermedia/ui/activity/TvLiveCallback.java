/*
 * Handles the TV channel response for TVLiveActivity. Failure and success both stop the refresh
 * indicator. A failure, null result, non-zero status, missing object or empty built list calls
 * updateEmptyState.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class TvLiveCallback extends HttpObserver<HttpResultEntity<TvSingleEntity>> {
    final TVLiveActivity activity;
    TvLiveCallback(final TVLiveActivity activity){
        this.activity = activity;
    }
    @Override
    protected void onFailure(int status_code, String error) throws Exception {
        super.onFailure(status_code, error);
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mRecyclerView != null) {
            activity.mRecyclerView.setRefreshing(false);
        }
        activity.updateEmptyState();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<TvSingleEntity> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mRecyclerView != null) {
            activity.mRecyclerView.setRefreshing(false);
        }
        // Checked in this order so buildChannelList only gets a non-null object from a status 0
        // reply.
        if (result == null || result.getStatus() != 0 || result.getObject() == null) {
            activity.updateEmptyState();
            return;
        }
        // The rows come back as a raw List, so handing them to the adapter is unchecked.
        List livels = activity.buildChannelList(result.getObject());
        if (EmptyCheckUtil.isEmptyList(livels)) {
           activity.updateEmptyState();
            return;
        }
        // Adapter data is set only here; every empty path returns before reaching it.
        activity.adapter.setData(livels);
    }
}
