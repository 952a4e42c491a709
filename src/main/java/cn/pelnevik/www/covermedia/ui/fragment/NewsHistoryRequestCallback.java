/*
 * Handles the response to a load-more request for the history news list. On success it marks the
 * items with source type 1 and advances the fragment's page only when items came back. It then
 * appends them to the adapter and hands them to TopicCacheSaveTask on the shared TaskExecutor. An
 * empty page shows a no-more toast instead. Failures, missing payloads and normal results all end
 * the load-more state when the list view exists.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class NewsHistoryRequestCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {

    final NewsHistoryFragment fragment;

    NewsHistoryRequestCallback(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int status, String message) throws Exception {
        super.onFailure(status, message);
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.finishLoadMore();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        // A finishing fragment is left untouched, and its load-more state is not ended here.
        if (fragment.isFinishing()) return;
        // A null result, payload or list is treated like a failure: the spinner stops, and page,
        // the adapter and the cache stay unchanged.
        if (result == null || result.getObject() == null || result.getObject().getList() == null) {
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.finishLoadMore();
            }
            return;
        }
        final List<NewsListItemEntity> list = result.getObject().getList();
        NewsSourceUtil.applySourceType(list, 1);
        if (!EmptyCheckUtil
                .isEmptyList(list)) {
            // Page moves forward only when data arrived, so after an empty response the next
            // request asks for the same page again.
            fragment.page++;
        } else {
            ToastDialogHelper.showResToastUnlessShown(
                    fragment.getContext(), R.string.no_more, true);
        }
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.finishLoadMore();
        }
        if (fragment.adapter != null) {
            fragment.adapter.addData(list);
        }
        // The cache task receives the same list that was just added to the adapter, even when that
        // list is empty.
        TaskExecutor.getInstance().execute(new TopicCacheSaveTask(this,list));
    }
}
