/*
 * Handles a page of news subjects for NewsSubjectActivity. Unless the activity is finishing, each
 * reply ends the load-more indicator when that view exists. A reply with a list appends it to
 * subjectAdapter, then advances page or shows a one-time "no more" toast when the list is empty.
 * The list is also handed to SaveListTask on TaskExecutor, which stores it for the channel.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class NewsSubjectCallback extends HttpObserver<HttpResultEntity<NewsSubjectListEntity>> {
    final NewsSubjectActivity activity;

    NewsSubjectCallback(NewsSubjectActivity newsSubjectActivity) {
        this.activity = newsSubjectActivity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (activity.isFinishing()) return;
        if (activity.mySuperRecyclerView != null) {
            activity.mySuperRecyclerView.completeLoadMore();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsSubjectListEntity> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) return;

        if (result != null && result.getObject() != null && result.getObject().getList() != null) {
            final List list = result.getObject().getList();

            if (activity.mySuperRecyclerView != null) {
                activity.mySuperRecyclerView.completeLoadMore();
            }

            activity.subjectAdapter.appendItems(list);
            // page counts only pages that returned items: page 2 with ten items becomes 3, while
            // page 2 with no items stays 2.
            if (!EmptyCheckUtil.isEmptyList(list))
                activity.page++;
            else {
                ToastDialogHelper.showResToastUnlessShown(activity, R.string.no_more, true);
            }

            // Queued even when the list is empty.
            TaskExecutor.getInstance().execute(new SaveListTask(this, list));
        } else {
            if (activity.mySuperRecyclerView != null) {
                activity.mySuperRecyclerView.completeLoadMore();
            }
        }

    }

}
