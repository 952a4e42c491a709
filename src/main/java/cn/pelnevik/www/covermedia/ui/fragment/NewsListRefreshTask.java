/*
 * Main-thread step of the cached refresh that applies the lists read by NewsListLoadTask to the
 * news list fragment, and does nothing while its adapter is null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class NewsListRefreshTask implements Runnable {
   final NewsListLoadTask outer;
   final List items;

   final List extraItems;

   final List bannerItems;
   NewsListRefreshTask(NewsListLoadTask outer, List items, List extraItems, List bannerItems) {
      this.outer = outer;
      this.items = items;
      this.extraItems = extraItems;
      this.bannerItems = bannerItems;
   }

   public void run() {
      if (this.outer.fragment.adapter != null) {
         // With no cached items the newsId cursor resets to 0, and the empty state is updated only
         // when the channel refreshes from the server.
         if (EmptyCheckUtil.isEmptyList(this.items)) {
            this.outer.fragment.newsId = 0L;
            if (this.outer.fragment.getChannel().isRefreshFromServer()) {
               this.outer.fragment.updateEmptyState();
            }
         } else {
            this.outer.fragment.superRecyclerView.stopRefresh();
            // The last item's news id becomes the cursor, so items with ids 5, 8 and 12 leave
            // newsId at 12. The column list is set before the main items and banners are pushed.
            this.outer.fragment.newsId = ((NewsListItemEntity)this.items.get(this.items.size() - 1)).getNews_id();
            outer.fragment.adapter.setColumnList(extraItems);
            this.outer.fragment.adapter.updateDataWithFlag(this.items, bannerItems,true);
         }
      }

   }
}
