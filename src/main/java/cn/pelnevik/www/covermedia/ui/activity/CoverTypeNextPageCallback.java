/*
 * Handles a load-more reply for CoverTypeActivity and ends the load-more indicator on both
 * outcomes. On success it moves subjectId to the new last sub id. It then either shows a one-time
 * "no more" toast for an empty page, or appends the page to subjectEntity and to the adapter and
 * refreshes the list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class CoverTypeNextPageCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    private final CoverTypeActivity activity;

    CoverTypeNextPageCallback(CoverTypeActivity coverTypeActivity) {
        this.activity = coverTypeActivity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        if (activity.isFinishing()) return;
        if (activity.mRecyclerView != null)
            activity.mRecyclerView.completeLoadMore();
        activity.showNetworkError();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> result) throws Exception {
        if (activity.isFinishing()) return;
        if (activity.mRecyclerView != null)
            activity.mRecyclerView.completeLoadMore();
        if (result != null && result.getObject() != null) {
            // The cursor is updated before the emptiness check, so an empty page still moves it.
            activity.subjectId = result.getObject().getLast_sub_id();
            if (EmptyCheckUtil.isEmptyList(result.getObject().getSub_list()))
                ToastDialogHelper.showResToastUnlessShown(activity, R.string.no_more, true);
            else {
                // Writes into the subjectEntity set by the first-page callback, so that entity
                // must already exist. Its sub list is extended in place.
                activity.subjectEntity.setLast_sub_id(activity.subjectId);
                activity.subjectEntity.getSub_list().addAll(result.getObject().getSub_list());
                activity.adapter.flattenSubList(result.getObject());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
