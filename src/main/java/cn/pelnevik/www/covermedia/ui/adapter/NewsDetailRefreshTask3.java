/*
 * Runnable that makes the news detail adapter rebind its items by signalling that the whole data
 * set changed.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class NewsDetailRefreshTask3 implements Runnable {
    final NewsDetailRecyclerViewAdapter adapter;

    NewsDetailRefreshTask3(NewsDetailRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
