/*
 * Applies one page of column news to ColumnActivity. It reads the activity's isRefreshing flag,
 * set by ColumnRefreshListener, to choose between stopping the refresh spinner and replacing the
 * data, or ending load-more and appending. It also keeps the activity's newsId paging cursor
 * current and switches the list between content and an empty hint.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class ColumnCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {

    final ColumnActivity activity;

    ColumnCallback(ColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (activity.isFinishing())
            return;
        // onFailure checks mRecyclerView for null, whereas onSuccess calls it directly.
        if (null != activity.mRecyclerView) {
            // Only the indicator for the request that was made is stopped: the refresh spinner for
            // a refresh, the load-more footer otherwise.
            if (activity.isRefreshing) {
                activity.mRecyclerView.setRefreshing(false);
            } else {
                activity.mRecyclerView.finishLoadMore();
            }
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> newsListEntityHttpResultEntity) throws Exception {
        super.onSuccess(newsListEntityHttpResultEntity);
        if (activity.isFinishing())
            return;
        if (activity.isRefreshing) {
            activity.mRecyclerView.setRefreshing(false);
        } else {
            activity.mRecyclerView.finishLoadMore();
        }
        // Any exception while binding data is printed and swallowed, so it does not propagate back
        // into HttpObserver.
        try {
            if (null != newsListEntityHttpResultEntity && null != newsListEntityHttpResultEntity.getObject()) {
                NewsListEntity listEntity = newsListEntityHttpResultEntity.getObject();
                // Only a positive last id moves the cursor, so a response with 0 keeps the
                // previous newsId for the next page.
                if (listEntity.getLast_news_id() > 0) {
                    activity.newsId = listEntity.getLast_news_id();
                }
                if (activity.isRefreshing) {
                    // setItems runs only when isLoadMoreEnabled is already false. The flag is then
                    // forced to false after every refresh.
                    if (!activity.isLoadMoreEnabled) {
                        activity.mRecyclerView.setItems(listEntity.getList(), activity.adapter.getData());
                    }
                    activity.isLoadMoreEnabled = false;
                    List<NewsListItemEntity> newsListItemEntityList = listEntity.getList();
                    activity.adapter.setColumns(listEntity.getColumns());
                    // A refresh replaces the adapter data together with columns and banner. The
                    // empty hint is then chosen from the adapter's resulting data, not from the
                    // response.
                    activity.adapter.updateDataWithFlag(newsListItemEntityList, listEntity.getBanner(), true);
                    if (EmptyCheckUtil.isEmptyList(activity.adapter.getData())) {
                        activity.mRecyclerView.showEmptyHint(FMApplication.getInstance().getString(R.string.no_article_yet));
                    } else {
                        activity.mRecyclerView.showContent();
                    }
                } else {
                    // On load-more, an empty page shows a single "no more" toast and leaves the
                    // current items in place.
                    if (EmptyCheckUtil.isEmptyList(listEntity.getList())) {
                        ToastDialogHelper.showResToastUnlessShown(activity, R.string.no_more, true);
                    } else {
                        activity.adapter.appendData(listEntity.getList());
                    }
                }
            } else if (EmptyCheckUtil.isEmptyList(activity.adapter.getData())) {
                activity.mRecyclerView.showEmptyHint(FMApplication.getInstance().getString(R.string.no_article_yet));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
