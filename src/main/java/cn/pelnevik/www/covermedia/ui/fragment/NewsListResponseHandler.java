/*
 * Handles a full refresh of a channel's news list for NewsListFragment. It clears placeholders for
 * the returned columns, stores the paging cursors and the advert list, and shows how many items
 * are new. It builds the display list from news, banners, columns, old items and adverts, and
 * picks which video or GIF items load an animated image instead of a still. The display list and
 * entity then go to BannerColumnsUpdater on a background executor. A failure or a missing list
 * ends in updateEmptyState.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;

import java.util.List;

class NewsListResponseHandler extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsListFragment fragment;

    NewsListResponseHandler(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        super.onFailure(statusCode, error);
        // A finishing fragment is left alone so no view is touched during teardown.
        if(this.fragment.isFinishing()) {
            return;
        }

        this.fragment.updateEmptyState();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The spinner is stopped here rather than in onSuccess or onFailure, neither of which
        // stops it.
        if(this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.setRefreshing(false);
        }

    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        if(!this.fragment.isFinishing()) {
            if(result != null && result.getObject() != null) {
                // Placeholders are cleared as soon as the object exists, even when its list is
                // null and the method returns just below.
                this.fragment.clearPlaceholders(result.getObject().getColumns());
            }

            if((result == null || result.getObject() == null || result.getObject().getList() == null)) {
                this.fragment.updateEmptyState();
                return;
            }

            final NewsListEntity entity = result.getObject();
            this.fragment.onDataLoaded(entity);
            this.fragment.newsId = entity.getLast_news_id();
            this.fragment.timestamp = entity.getLast_ad_id();
            this.fragment.lastUpdateTime = entity.getLastUpdateTime();
            // items now holds this refresh's adverts, which the load-more handler later passes to
            // insertAds.
            this.fragment.items = entity.getAdvert();
            if(this.fragment.superRecyclerView != null) {
                // Runs only while the list widget exists: it marks the channel as refreshed from
                // the server and clears refreshPending before the new items are shown.
                this.fragment.getChannel().setRefreshFromServer(true);
                this.fragment.refreshPending = false;
                List<NewsListItemEntity> oldItems = this.fragment.adapter.getItems();
                // oldItems is read before updateItems, so showRefreshCount and buildDisplayList
                // compare against what was on screen before the refresh.
                this.fragment.superRecyclerView.showRefreshCount(entity.getList(), oldItems);
                if(this.fragment.getChannel().getType() == 31 || this.fragment.getChannel().getType() == 999) {
                    NewsSourceUtil.applySourceType(entity.getList(), 1);
                    NewsSourceUtil.applySourceType(entity.getAdvert(), 1);
                }

                List<NewsListItemEntity> displayItems = this.fragment.buildDisplayList(entity.getList(), entity.getBanner(), entity.getColumns(), oldItems, entity.getAdvert());
                this.fragment.adapter.setColumns(entity.getColumns());
                this.fragment.adapter.setBannerList(entity.getBanner());
                // An item qualifies when its flag is 4 or it has video, and its gif URL is
                // non-empty. gif_url must not be null here, since isEmpty is called on it
                // directly.
                if(this.fragment.getChannel().getList_style() != 0) {
                    // only the first video or GIF item loads its animated image
                    for(int top3Count = 0; top3Count < displayItems.size(); ++top3Count) {
                        NewsListItemEntity top3Item = displayItems.get(top3Count);
                        if((top3Item.getFlag() == 4 || top3Item.isHas_video()) && !top3Item.getGif_url().isEmpty() && !top3Item.getGif_url().equals("")) {
                            top3Item.setLoad_url(top3Item.getGif_url());
                            break;
                        }
                    }
                } else {
                    // at most two video or GIF items load their animated image
                    int top3Count = 0;

                    for(int index = 0; index < displayItems.size(); ++index) {
                        NewsListItemEntity item = displayItems.get(index);
                        if((item.getFlag() == 4 || item.isHas_video()) && !item.getGif_url().isEmpty() && !item.getGif_url().equals("")) {
                            item.setLoad_url(item.getGif_url());
                            ++top3Count;
                            // With qualifying items at positions 1, 4 and 6, only 1 and 4 get
                            // their gif URL, and the loop stops at 4.
                            if(top3Count >= 2) {
                                break;
                            }
                        }
                    }
                }

                this.fragment.adapter.updateItems(displayItems);
                this.fragment.updateEmptyState();
                TaskExecutor.getInstance().execute(new BannerColumnsUpdater(this, displayItems, entity));
                // For list styles other than 0, the choice is redone against what is actually on
                // screen, replacing the one made above. Without a layout manager it stops here.
                if(this.fragment.getChannel().getList_style() != 0) {
                    final LinearLayoutManager itemPic = (LinearLayoutManager)this.fragment.superRecyclerView.getRecyclerView().getLayoutManager();
                    if(itemPic == null) {
                        return;
                    }

                    boolean loadUrl = false;
                    if(this.fragment.adapter.getItems().size() > 0) {
                        int first = itemPic.findFirstVisibleItemPosition();
                        int last = itemPic.findLastVisibleItemPosition();
                        // All four visible positions must lie within the adapter's items, which
                        // excludes -1 when nothing is laid out. Otherwise the earlier choice
                        // stands.
                        if(first >= 0 && first < this.fragment.adapter.getItems().size() && last >= 0 && last < this.fragment.adapter.getItems().size()) {
                            int firstComplete = itemPic.findFirstCompletelyVisibleItemPosition();
                            int lastComplete = itemPic.findLastCompletelyVisibleItemPosition();
                            if(firstComplete < 0 || firstComplete >= this.fragment.adapter.getItems().size() || lastComplete < 0 || lastComplete >= this.fragment.adapter.getItems().size()) {
                                return;
                            }

                            // animated images only for fully visible items, never two in a row
                            for(int i = first; i <= last; ++i) {
                                NewsListItemEntity item2 = (NewsListItemEntity)this.fragment.adapter.getItems().get(i);
                                // Example with first 2, last 6, fully visible 3 to 5, and items 3,
                                // 4 and 5 qualifying. Item 2 gets its still image, item 3 its gif,
                                // item 4 its still because loadUrl was true, item 5 its gif, and
                                // item 6 its still.
                                if((item2.getFlag() != 4 && !item2.isHas_video()) || TextUtils.isEmpty(item2.getGif_url()) || loadUrl || firstComplete > i || i > lastComplete) {
                                    item2.setLoad_url(item2.getImg_url());
                                    loadUrl = false;
                                } else {
                                    item2.setLoad_url(item2.getGif_url());
                                    loadUrl = true;
                                }
                            }

                            // Every row is rebound so the new load_url values take effect.
                            this.fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
}
