/*
 * Handles one page of news for NewsGridFragment and appends it to the grid. A success stores the
 * paging fields, tags items with a source type for two channel types, and lets NewsGridFragment
 * insert ads into the page. It then advances the fragment's content count, adds the page to the
 * adapter, and queues a SaveListTask on TaskExecutor. An empty page also shows a no-more toast. A
 * failure or a body without a list only stops the loading indicator.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

class NewsGridCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {

    final NewsGridFragment fragment;

    NewsGridCallback(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorNo, String strMsg) throws Exception {
        // Unlike onSuccess, this path has no finishing check; the null check on the view is its
        // only guard.
        super.onFailure(errorNo, strMsg);
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.stopLoading();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) {
            return;
        }
        if (result != null && result.getObject() != null &&
                result.getObject().getList() != null) {
            NewsListEntity entity = result.getObject();
            // lastNewsId and firstNewsId come from last_news_id and last_ad_id respectively, as
            // named in the entity.
            fragment.lastNewsId = entity.getLast_news_id();
            fragment.firstNewsId = entity.getLast_ad_id();

            fragment.lastUpdateTime = entity.getLastUpdateTime();
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.stopLoading();
            }
            // Only channel types 31 and 999 get source type 1; every other channel keeps the types
            // sent by the server.
            if (fragment.getChannel().getType() == 31 ||
                    fragment.getChannel().getType() == 999) {
                NewsSourceUtil.applySourceType(entity.getList(), 1);
            }

            List newData;
            if (!EmptyCheckUtil.isEmptyList(entity.getList())) {
                // An empty or null list becomes an empty ArrayList, so the steps below always get
                // a non-null list.
                newData = new ArrayList<>(entity.getList());
            } else {
                newData = new ArrayList<>(0);
            }

            // Gets contentCount before it is advanced, i.e. the number of items counted before
            // this page.
            NewsGridFragment.insertAdEntities(fragment.items, newData, fragment.contentCount);
            // Grows by newData's size after insertAdEntities, e.g. from 20 to 30 for a 10-item
            // page.
            fragment.contentCount += newData.size();

            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.getAdapter().addData(newData);
            }

            // 在后台线程处理新数据
            TaskExecutor.getInstance().execute(new SaveListTask(this, newData));

            if (EmptyCheckUtil.isEmptyList(entity.getList())) {
                // Shown after the empty page has still passed through the adapter and the save
                // task.
                ToastDialogHelper.showResToastUnlessShown(fragment.getContext(), R.string.no_more, true);
            }
        } else {
            if (fragment.superRecyclerView != null)
                fragment.superRecyclerView.stopLoading();
        }
    }
}
