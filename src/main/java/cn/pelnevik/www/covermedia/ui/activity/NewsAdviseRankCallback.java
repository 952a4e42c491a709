/*
 * Fills NewsAdviseRankActivity's rank list from a paged response. The activity's loading flag
 * decides whether a page replaces the data or is appended. Any failure or empty page shows a
 * no-data hint. After every request, onFinish hides the no-network and loading views and ends the
 * list's loading state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseRankListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

class NewsAdviseRankCallback extends HttpObserver<HttpResultEntity<NewsAdviseRankListEntity>> {

    final NewsAdviseRankActivity activity;

    NewsAdviseRankCallback(NewsAdviseRankActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        // Unlike onSuccess's empty branch, this runs whether or not the activity is finishing.
        activity.rankListView.showEmptyHint(activity.getResources().getString(R.string.home_channel_no_data));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // This runs after success or failure, so each request ends with the state views hidden and
        // list loading stopped.
        StateViewManager.getInstance().hideNoNetworkView(activity);
        StateViewManager.getInstance().hideLoadingView(activity);
        activity.rankListView.finishLoading();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsAdviseRankListEntity> newsAdviseRankListEntityHttpResultEntity) throws Exception {
        super.onSuccess(newsAdviseRankListEntityHttpResultEntity);
        // A page counts as data only when the response, its payload and a non-empty list are all
        // present; anything else shows the hint.
        if (null != newsAdviseRankListEntityHttpResultEntity && null != newsAdviseRankListEntityHttpResultEntity.getObject() && !EmptyCheckUtil.isEmptyList(newsAdviseRankListEntityHttpResultEntity.getObject().getList())) {
            // loading false means a first or refreshed page, so the data is replaced; true means a
            // next page, so it is appended.
            if (!activity.loading) {
                activity.adapter.replaceData(newsAdviseRankListEntityHttpResultEntity.getObject().getList());
            } else {
                activity.adapter.appendData(newsAdviseRankListEntityHttpResultEntity.getObject().getList());
                activity.rankListView.finishLoading();
            }
        } else {
            activity.rankListView.showEmptyHint(activity.getResources().getString(R.string.home_channel_no_data));
        }
    }
}
