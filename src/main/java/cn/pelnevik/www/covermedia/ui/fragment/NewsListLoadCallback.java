/*
 * Handles a load-more page for RecommendNewsFragment. On success it stores the next-page cursors
 * on the fragment and reports exposure. If the list view is bound, it then records, tags and
 * filters the new items, inserts ads, appends them and saves them on a background task. It also
 * moves the clickedPosition counter forward and shows a no-more toast for an empty page. A failure
 * or a missing body only stops the load-more footer.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

import java.util.List;

class NewsListLoadCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {


    final RecommendNewsFragment fragment;
    NewsListLoadCallback(RecommendNewsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        super.onFailure(errorCode, message);
        if (fragment.isFinishing())
            return;
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.stopLoadMore();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> response) throws Exception {
        super.onSuccess(response);
        if (fragment.isFinishing())
            return;

        if (response == null || response.getObject() == null || response.getObject().getList() == null) {
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.stopLoadMore();
            }
            return;
        } else {
            NewsListEntity entity  =  response.getObject();
            // These fields are updated even when superRecyclerView is null.
            fragment.newsId = entity.getLast_news_id();
            fragment.timestamp = entity.getLast_ad_id();

            fragment.lastUpdateTime = entity.getLastUpdateTime();
            fragment.reportExposure(fragment.getContext(), entity.getSessionID(), entity.getImpressionID(),
                    fragment.getOrCreateChannel().getChannel(), 42,entity.getFeedIDs(),entity.getRecTags());
            if (fragment.superRecyclerView != null) {
                fragment.superRecyclerView.stopLoadMore();
                fragment.reportRefreshRecords(entity.getList(),entity.getBanner(),1);
                NewsSourceUtil.applySourceType(entity.getList(), 1);
                List<NewsListItemEntity> newItems = fragment.filterNewsList(entity.getList(),fragment.adapter.getDataList());

                // insertAds runs before itemCount grows, so it sees the count from before this
                // page. itemCount then adds newItems' size as it stands after insertAds.
                NewsListFragment.insertAds(fragment.items, newItems, fragment.itemCount);

                fragment.itemCount = fragment.itemCount + newItems.size();

                fragment.superRecyclerView.getAdapter().addData(newItems);
                TaskExecutor.getInstance().execute(new SaveChannelListTask(this, newItems));
            }

            // clickedPosition moves through 0 to 3, one step per loaded page, and turns into -1
            // when it reaches 4. For example, 0 goes to 1, 2, 3, then to -1 on the fourth load,
            // and -1 stays -1.
            if (fragment.clickedPosition < 4 && fragment.clickedPosition >= 0) {
                fragment.clickedPosition++;
            }
            if (fragment.clickedPosition == 4) {
                fragment.clickedPosition = -1;
            }

            // An empty page still goes through the cursor and exposure steps above before the
            // toast is shown.
            if (EmptyCheckUtil.isEmptyList(entity.getList())) {
                ToastDialogHelper.showResToastUnlessShown(fragment.getContext(), R.string.no_more, true);
            }

        }
    }

}
