/*
 * Handles the news grid request. A failure or a response without a list shows the empty state. A
 * success stores paging ids and adverts on the fragment, merges the new items with the current
 * adapter data, and decides which items load their GIF instead of the still image. It then hands
 * the merged list, banners and columns to BannerColumnCacheTask on TaskExecutor. Most of the work
 * reads and writes fields of NewsGridFragment directly and depends on its superRecyclerView and
 * adapter being present.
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

class NewsGridRequestCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final NewsGridFragment fragment;

    NewsGridRequestCallback(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, String result) throws Exception {
        super.onFailure(code, result);
        // A response that arrives after the fragment has started finishing is dropped.
        if (fragment.isFinishing()) {
            return;
        }
        fragment.showEmptyState();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The null check covers a recycler view that is not created yet.
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) {
            return;
        }
        // Only a missing list takes the empty path; a null banner or column list still goes on to
        // the merge.
        if (result == null || result.getObject() == null || result.getObject().getList() == null) {
            fragment.showEmptyState();
            return;
        }
        NewsListEntity entity = result.getObject();
        fragment.onNewsListLoaded(entity);
        fragment.lastNewsId = entity.getLast_news_id();
        fragment.firstNewsId = entity.getLast_ad_id();
        fragment.lastUpdateTime = entity.getLastUpdateTime();
        fragment.items = entity.getAdvert();
        // The paging fields above are updated even without a view; the merge and display below
        // need the recycler view.
        if (fragment.superRecyclerView != null) {
            fragment.getChannel().setRefreshFromServer(true);
            fragment.firstLoad = false;
            List<NewsListItemEntity> oldItems = fragment.adapter.getData();
            // The tip compares the new list with the current adapter data, so it must run before
            // setData replaces that data.
            fragment.superRecyclerView.showUpdateTip(entity.getList(), oldItems);
            // In channel types 31 and 999, both the news items and the adverts get source type 1
            // before they are merged.
            if (fragment.getChannel().getType() == 31 || fragment.getChannel().getType() == 999) {
                NewsSourceUtil.applySourceType(entity.getList(), 1);
                NewsSourceUtil.applySourceType(entity.getAdvert(), 1);
            }
            List<NewsListItemEntity> list = fragment.mergeNewsList(entity.getList(), entity.getBanner(), entity.getColumns(), oldItems, entity.getAdvert());
            fragment.adapter.setColumnList(entity.getColumns());
            fragment.adapter.setBannerList(entity.getBanner());
            // Use the GIF as load URL for the first video or GIF items of the list
            if (fragment.getChannel().getList_style() == 0) {
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    NewsListItemEntity itemEntity = list.get(i);
                    if (itemEntity.getFlag() == 4 || itemEntity.isHas_video()) {
                        if (!itemEntity.getGif_url().isEmpty() && !itemEntity.getGif_url().equals("")) {
                            itemEntity.setLoad_url(itemEntity.getGif_url());
                            count++;
                            if (count >= 2) {
                                break;
                            }
                        }
                    }
                }
            } else {
                // In any other list style, only the first matching item with a GIF gets it here;
                // the visible-range pass below then recomputes the on-screen items.
                for (int i = 0; i < list.size(); i++) {
                    NewsListItemEntity itemEntity = list.get(i);
                    if (itemEntity.getFlag() == 4 || itemEntity.isHas_video()) {
                        if (!itemEntity.getGif_url().isEmpty() && !itemEntity.getGif_url().equals("")) {
                            itemEntity.setLoad_url(itemEntity.getGif_url());
                            break;
                        }
                    }
                }
            }
            fragment.adapter.setData(list);
            // Only non-zero list styles reset load URLs for the visible rows, because which rows
            // are visible is known only after setData.
            if (fragment.getChannel().getList_style() != 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.superRecyclerView.getRecyclerView().getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Fully visible video or GIF items show their GIF, but never two in a row
                int count = 0;
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the start
                // is clamped to 0. The end is also bounded by the adapter size.
                for (int i = Math.max(firstVisibleItem, 0); i <= lastVisibleItem && i < fragment.adapter.getData().size(); i++) {
                    NewsListItemEntity itemEntity = fragment.adapter.getData().get(i);
                    if (itemEntity.getFlag() == 4 || itemEntity.isHas_video()) {
                        if (!TextUtils.isEmpty(itemEntity.getGif_url())) {
                            // For example, if rows 3 to 6 are fully visible, rows 3 and 4 are
                            // videos with GIFs, row 5 is text and row 6 is a video with a GIF,
                            // then row 3 gets its GIF, row 4 falls back to its image and resets
                            // the count, row 5 gets its image and row 6 gets its GIF.
                            if (count == 0 && firstCompletelyVisibleItemPosition <= i && i <= lastCompletelyVisibleItemPosition) {
                                itemEntity.setLoad_url(itemEntity.getGif_url());
                                count++;
                            } else {
                                itemEntity.setLoad_url(itemEntity.getImg_url());
                                count = 0;
                            }
                        } else {
                            itemEntity.setLoad_url(itemEntity.getImg_url());
                            count = 0;
                        }
                    } else {
                        itemEntity.setLoad_url(itemEntity.getImg_url());
                        count = 0;
                    }
                }
                // A full rebind is needed because load URLs changed on items that were already
                // handed to the adapter.
                fragment.adapter.notifyDataSetChanged();
            }
            // This runs after setData so the empty state reflects the new adapter contents.
            fragment.showEmptyState();
            // The merged list is cached, not only the raw server list.
            TaskExecutor.getInstance().execute(new BannerColumnCacheTask(this, list, entity));
        }
    }
}
