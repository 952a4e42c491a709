/*
 * Swaps list thumbnails between the still image and the GIF as the scroll state changes. While the
 * list moves, every visible item that is loading its GIF is switched back to the still image. Once
 * scrolling stops, the first fully visible item that has flag 4 or video and a GIF URL starts
 * loading the GIF. All of this runs only when the adapter's useLoadUrl is set and both visible
 * ranges fall inside the item list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsListGifPreloadScrollListener implements BaseSuperRecyclerViewAdapter.OnScrollStateChangedListener {
  final NewsListRecyclerAdapter adapter;

  NewsListGifPreloadScrollListener(NewsListRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (!adapter.useLoadUrl) {
      return;
    }

    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

    if (adapter.getItems().size() <= 0) {
      return;
    }
    // A position can be -1 when no child is visible, or beyond the end while data changes; either
    // case skips the update.
    if (firstVisibleItem < 0 || firstVisibleItem >= adapter.getItems().size() ||
        lastVisibleItem < 0 || lastVisibleItem >= adapter.getItems().size()) {
      return;
    }

    int firstCompleteVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
    int lastCompleteVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

    if (firstCompleteVisibleItem < 0 || firstCompleteVisibleItem >= adapter.getItems().size() ||
        lastCompleteVisibleItem < 0 || lastCompleteVisibleItem >= adapter.getItems().size()) {
      return;
    }

    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
      boolean hasChanged = false;

      // skip a trailing null item
      if (adapter.getItems().size() > 0 && adapter.getItems().get(lastVisibleItem) == null) {
        lastVisibleItem--;
      }

      // This range includes partly visible items, so a GIF at the edge also reverts; the full
      // refresh happens once, and only if some item changed.
      for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
        NewsListItemEntity item = (NewsListItemEntity) adapter.getItems().get(i);
        if (!TextUtils.isEmpty(item.getLoad_url()) && item.getLoad_url().equals(item.getGif_url())) {
          item.setLoad_url(item.getImg_url());
          hasChanged = true;
        }
      }

      if (hasChanged) {
        adapter.notifyDataSetChanged();
      }
    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

      // skip a trailing null item
      if (adapter.getItems().get(lastCompleteVisibleItem) == null) {
        lastCompleteVisibleItem--;
      }

      // The loop stops at the first match, so at most one item switches each time; with items 3 to
      // 6 fully visible and items 4 and 5 qualifying, only 4 starts its GIF.
      for (int i = firstCompleteVisibleItem; i <= lastCompleteVisibleItem; i++) {
        NewsListItemEntity item = (NewsListItemEntity) adapter.getItems().get(i);
        if ((item.getFlag() == 4 || item.isHas_video()) && !item.getGif_url().isEmpty()) {
          item.setLoad_url(item.getGif_url());
          adapter.notifyItemChanged(i);
          break;
        }
      }
    }
  }
}
