/*
 * Runnable that tells the detail adapter that page + 1 items were removed, starting at position.
 * For example, position 5 and page 2 report the removal of items 5 to 7.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class NewsDetailLoadMoreTask implements Runnable {
    final NewsDetailRecyclerViewAdapter adapter;
    final int position;
    final int page;

    NewsDetailLoadMoreTask(NewsDetailRecyclerViewAdapter adapter, int position, int page) {
        this.adapter = adapter;
        this.position = position;
        this.page = page;
    }

    @Override
    public void run() {
        adapter.notifyItemRangeRemoved(position, page + 1);
    }
}
