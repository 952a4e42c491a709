/*
 * Handles a load-more page of a channel's news list for NewsListFragment. On a valid reply it
 * advances the paging cursors, stops the load-more footer and marks source types for channel types
 * 31 and 999. It then passes a copy of the page, with the fragment's items and itemCount, to
 * insertAds, appends the copy to the adapter and caches it on a background executor. An empty page
 * also shows a no-more toast. A failure or a missing list only stops the footer.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

class NewsListPageResponseHandler extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsListFragment fragment;

    NewsListPageResponseHandler(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        super.onFailure(statusCode, error);
        if(this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.loadMoreComplete();
        }

    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        if(!this.fragment.isFinishing()) {
            if(result != null && result.getObject() != null && result.getObject().getList() != null) {
                final NewsListEntity entity = result.getObject();
                // The cursors are taken from every reply that has a list, even an empty one, so
                // the next request starts from whatever the server last reported.
                this.fragment.newsId = entity.getLast_news_id();
                this.fragment.timestamp = entity.getLast_ad_id();
                this.fragment.lastUpdateTime = entity.getLastUpdateTime();
                if(this.fragment.superRecyclerView != null) {
                    this.fragment.superRecyclerView.loadMoreComplete();
                }

                if(this.fragment.getChannel().getType() == 31 || this.fragment.getChannel().getType() == 999) {
                    NewsSourceUtil.applySourceType(entity.getList(), 1);
                }

                List newData;
                if(!EmptyCheckUtil.isEmptyList(entity.getList())) {
                    // A new list is built so insertAds, the adapter and the cache task work on a
                    // copy rather than on the entity's own list.
                    newData = new ArrayList(entity.getList());
                } else {
                    newData = new ArrayList(0);
                }

                NewsListFragment.insertAds(this.fragment.items, newData, this.fragment.itemCount);
                // itemCount grows by the copy's size as it stands after insertAds, e.g. from 20 to
                // 35 for a copy of 15 items.
                this.fragment.itemCount += newData.size();
                if(this.fragment.superRecyclerView != null) {
                    this.fragment.superRecyclerView.getAdapter().addItems(newData);
                }

                // The cache task runs for an empty page too, with an empty list.
                TaskExecutor.getInstance().execute(new NewsListCacheTask(this, newData));
                if(EmptyCheckUtil.isEmptyList(entity.getList())) {
                    ToastDialogHelper.showResToastUnlessShown(this.fragment.getContext(), R.string.no_more, true);
                }

            } else {
                if(this.fragment.superRecyclerView != null) {
                    this.fragment.superRecyclerView.loadMoreComplete();
                }

            }
        }
    }
}
