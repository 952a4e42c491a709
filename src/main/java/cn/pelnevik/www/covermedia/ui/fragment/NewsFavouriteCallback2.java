/*
 * Receives one page of favourite news from an HttpObserver request and appends it to the
 * fragment's adapter. A non-empty page advances fragment.page for the next request, and an empty
 * page shows the no-more toast. The list is then handed to ListCacheSaveRunnable on TaskExecutor
 * for the database. Both failure and success stop the list view's loading indicator, except when
 * the fragment is already finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class NewsFavouriteCallback2 extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsFavouriteFragment fragment;

    NewsFavouriteCallback2(NewsFavouriteFragment f) {
        this.fragment = f;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        SuperRecyclerView superRecyclerView = fragment.superRecyclerView;
        if (superRecyclerView != null) {
            superRecyclerView.stopLoading();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // Once the fragment is finishing, nothing is touched, including the loading indicator.
        if (fragment.isFinishing()) {
            return;
        }
        if (httpResultEntity != null &&
                httpResultEntity.getObject() != null &&
                httpResultEntity.getObject().getList() != null) {
            List newsList = httpResultEntity.getObject().getList();
            // Source type 1 is applied to the list before it reaches the adapter and the cache.
            NewsSourceUtil.applySourceType(newsList, 1);
            boolean isEmpty = EmptyCheckUtil.isEmptyList(newsList);
            if (!isEmpty) {
                // page advances only on a non-empty page, so an empty reply requests the same page
                // next time. For example, page 2 with 10 items becomes page 3.
                fragment.page++;
            } else {
                ToastDialogHelper.showResToastUnlessShown(fragment.getContext(), R.string.no_more, true);
            }
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.stopLoading();
            }
            if (fragment.adapter != null) {
                fragment.adapter.addList(newsList);
            }
            TaskExecutor.getInstance().execute(new ListCacheSaveRunnable(this, newsList));
        } else if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.stopLoading();
        }
    }
}
