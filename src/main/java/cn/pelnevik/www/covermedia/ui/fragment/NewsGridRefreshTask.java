/*
 * Runnable that applies a loaded news page to the fragment of its LoadNewsListTask holder. With no
 * new items it resets lastNewsId to 0 and either refreshes from the server or shows the empty
 * state. Otherwise it records the last item's news id and hands the cached and new items to the
 * adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class NewsGridRefreshTask implements Runnable {

    private final LoadNewsListTask holder;
    private final List cachedItems;
    private final List newItems;
    private final List appendItems;
    NewsGridRefreshTask(final LoadNewsListTask holder, final List newItems, final List cachedItems,
                        final List appendItems) {
        this.holder = holder;
        this.newItems = newItems;
        this.cachedItems = cachedItems;
        this.appendItems = appendItems;
    }

    @Override
    public void run() {
        // Nothing happens once the fragment's adapter is null.
        if (this.holder.fragment.adapter != null) {
            if (EmptyCheckUtil.isEmptyList(newItems)) {
                this.holder.fragment.lastNewsId = 0;
                if (this.holder.fragment.getChannel().isRefreshFromServer()) {
                    this.holder.fragment.refreshList();
                } else {
                    this.holder.fragment.showEmptyState();
                }
                return;
            }
            this.holder.fragment.superRecyclerView.showContent();
            // Elements are cast to NewsListItemEntity, and the last one's id becomes lastNewsId,
            // so list order matters.
            this.holder.fragment.lastNewsId = ((NewsListItemEntity) newItems.get(newItems.size() - 1)).getNews_id();
            this.holder.fragment.adapter.setColumnList(this.cachedItems);
            this.holder.fragment.adapter.updateDataWithFlag(newItems, this.appendItems, true);
        }
    }

}
