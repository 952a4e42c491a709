/*
 * Handles the matrix recommendation feed response. A payload with an object replaces the adapter's
 * items with its list, and the refresh indicator is turned off in onFinish.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

/**
 * 矩阵推荐流回调
 */
class MatrixFeedCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {

    final MatrixFragment fragment;

    MatrixFeedCallback(MatrixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> data) throws Exception {
        super.onSuccess(data);
        if (data != null && data.getObject() != null) {
            fragment.adapter.replaceData(data.getObject().getList());
        }
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        super.onFailure(errorCode, errorMessage);
    }

    @Override
    protected void onFinish() {
        // Only this callback stops the spinner; onSuccess and onFailure leave it running.
        super.onFinish();
        fragment.mMatrixRecyclerView.setRefreshing(false);
    }
}
