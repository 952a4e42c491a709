/*
 * Handles the load-more response for LiveListFragment. On either outcome it stops the list's load
 * indicator unless the fragment is finishing. On success it appends the new items, moves the
 * paging cursor and hands the page to CacheNewsListTask on the shared executor.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

class LiveListCallback3 extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final LiveListFragment fragment;

    LiveListCallback3(LiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);

        // Skips all view work once the fragment is detached or its activity is finishing.
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.mLiveList != null)
            fragment.mLiveList.finishLoad();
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
        if (fragment.mLiveList != null)
            fragment.mLiveList.finishLoad();


        // A null result or null payload leaves both the list and the cursor unchanged.
        if (result == null || result.getObject() == null) {
        } else {
            NewsListEntity model = result.getObject();
            fragment.adapter.appendItems(model.getList());
            // The next loadMore sends this id as news_id, so the cursor only moves when a page
            // arrives.
            fragment.lastNewsId = model.getLast_news_id();

            TaskExecutor.getInstance().execute(new CacheNewsListTask(this, model));

        }
    }
}
