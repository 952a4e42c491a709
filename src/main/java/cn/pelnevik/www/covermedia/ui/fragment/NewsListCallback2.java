/*
 * Handles recommend-feed responses for RecommendNewsFragment. A failure either asks again for the
 * list or ends the refresh and updates the empty state. A success clears placeholders, stores the
 * paging values and adverts, reports exposure, marks items whose gif should load, merges the page
 * into the adapter and saves the merged list on TaskExecutor.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;

import app.http.HttpObserver;

import java.util.List;

class NewsListCallback2 extends HttpObserver<HttpResultEntity<NewsListEntity>> {
  NewsListCallback2(RecommendNewsFragment recommendNewsFragment) {
    fragment = recommendNewsFragment;
  }

  final RecommendNewsFragment fragment;

  @Override
  protected void onFailure(int errorType, String message) throws Exception {
    super.onFailure(errorType, message);
    if (fragment.isFinishing()) {
      return;
    }
    // loadCount rises only when the first test passes, so the list is asked for again at most
    // while loadCount is below 5.
    if ((fragment.adapter.getDataCount() < 0 && fragment.loadCount++ < 5)) {
      fragment.requestNewsList(true);
    } else {
      if (fragment.superRecyclerView != null) {
        fragment.superRecyclerView.setRefreshing(false);
      }
      fragment.updateEmptyState();
    }
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<NewsListEntity> newsListEntityHttpResultEntity)
      throws Exception {
    super.onSuccess(newsListEntityHttpResultEntity);
    if (fragment.isFinishing()) {
      return;
    }

    if (newsListEntityHttpResultEntity != null && newsListEntityHttpResultEntity
        .getObject() != null) {
      fragment.clearPlaceholders(newsListEntityHttpResultEntity.getObject().getColumns());
      // A payload with list, banner and columns all empty counts as empty and only updates the
      // empty state.
      if (EmptyCheckUtil.isEmptyList(newsListEntityHttpResultEntity.getObject().getList())
        && EmptyCheckUtil.isEmptyList(newsListEntityHttpResultEntity.getObject().getBanner())
        && EmptyCheckUtil.isEmptyList(newsListEntityHttpResultEntity.getObject().getColumns())) {
        fragment.updateEmptyState();
      } else {
        NewsListEntity newsListEntity = newsListEntityHttpResultEntity.getObject();
        // These values are kept on the fragment for its next request.
        fragment.newsId = newsListEntity.getLast_news_id();
        fragment.timestamp = newsListEntity.getLast_ad_id();
        fragment.lastUpdateTime = newsListEntity.getLastUpdateTime();
        fragment.items = newsListEntity.getAdvert();
        fragment.reportExposure(fragment.getContext(), newsListEntity.getSessionID(),
          newsListEntity.getImpressionID(), fragment.getChannelInfo().getChannel(), 41,
          newsListEntity.getFeedIDs(), newsListEntity.getRecTags());
        if (fragment.superRecyclerView != null && fragment.adapter != null) {
          fragment.superRecyclerView.setRefreshing(false);
          fragment.getChannelInfo().setRefreshFromServer(true);
          fragment.refreshPending = false;
          // New items are compared against the adapter's current items before the adapter data is
          // replaced below.
          fragment.superRecyclerView.notifyNewItems(newsListEntity.getList(), fragment.adapter.getItems());
          fragment.reportRefreshRecords(newsListEntity.getList(), newsListEntity.getBanner(), 0);
          NewsSourceUtil.applySourceType(newsListEntity.getList(), 1);
          NewsSourceUtil.applySourceType(fragment.items, 1);
          // Mark the first animated item (or first two in the default list style) to load its gif
          if (fragment.getChannelInfo().getList_style() != 0){
            for (int i = 0; i < newsListEntity.getList().size(); i++) {
              NewsListItemEntity entity =newsListEntity.getList().get(i);
              if ((entity.getFlag() == 4 || entity.isHas_video()) && !entity.getGif_url().isEmpty()
                && !entity.getGif_url().equals("")) {
                entity.setLoad_url(entity.getGif_url());
                break;
              }
            }
          }else {
            int count = 0;
            for (int i = 0; i < newsListEntity.getList().size(); i++) {
              NewsListItemEntity entity =newsListEntity.getList().get(i);
              if ((entity.getFlag() == 4 || entity.isHas_video()) && !entity.getGif_url().isEmpty()
                && !entity.getGif_url().equals("")) {
                entity.setLoad_url(entity.getGif_url());
                count ++;
                if (count >= 2){
                  break;
                }
              }
            }
          }
          // The shown list is built from the new page, banner, columns, the adapter's current
          // items and the stored adverts.
          List<NewsListItemEntity> tempList =
              fragment.buildDisplayList(newsListEntity.getList(), newsListEntity.getBanner(),
                  newsListEntity.getColumns(),
                  fragment.adapter.getItems(), fragment.items);
          fragment.adapter.setColumns(newsListEntity.getColumns());
          fragment.adapter.updateData(tempList, newsListEntity.getBanner());
          fragment.superRecyclerView.setAdapter(fragment.adapter);
          fragment.getChannelInfo().setFirstRefreshFromServer(false);
          fragment.updateEmptyState();
          // The merged list and the raw response are saved off the main thread.
          TaskExecutor.getInstance().execute(
            new SaveNewsListRunnable(this, tempList,
              newsListEntity));
        }
      }

    }
    // The same capped re-request check also runs after a success, and otherwise any refresh
    // indicator is stopped.
    if ((fragment.adapter != null && fragment.adapter.getDataCount() < 0 && fragment.loadCount++ < 5)) {
      fragment.requestNewsList(true);
    } else {
      if (fragment.superRecyclerView != null) {
        fragment.superRecyclerView.setRefreshing(false);
      }
    }

  }

}
