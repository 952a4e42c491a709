/*
 * Handles the first-page reply for CoverTypeActivity. Unless the activity is finishing, both
 * outcomes stop the refresh spinner and failure shows the network error. Success stores the
 * returned entity and its last sub id as the paging cursor, which CoverTypeNextPageCallback later
 * advances.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class CoverTypeFirstPageCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    private final CoverTypeActivity activity;

    CoverTypeFirstPageCallback(CoverTypeActivity coverTypeActivity) {
        this.activity = coverTypeActivity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        // Returns early once the activity is finishing, so the views of a closing screen are not
        // touched.
        if (activity.isFinishing()) return;
        if (activity.mRecyclerView != null)
            activity.mRecyclerView.setRefreshing(false);
        activity.showNetworkError();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> result) throws Exception {
        if (activity.isFinishing()) return;
        if (activity.mRecyclerView != null)
            activity.mRecyclerView.setRefreshing(false);
        if (result != null && result.getObject() != null) {
            activity.subjectEntity = result.getObject();
            activity.subjectId = activity.subjectEntity.getLast_sub_id();
        }
        // Runs on every success path, even when the result or its object is null, and in that case
        // the previous entity and cursor stay as they were.
        activity.showEmptyState();
    }
}
