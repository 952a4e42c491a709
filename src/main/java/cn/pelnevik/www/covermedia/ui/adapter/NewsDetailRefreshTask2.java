/*
 * Wraps a full refresh of a NewsDetailRecyclerViewAdapter in a Runnable, so it can be posted and
 * run later.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class NewsDetailRefreshTask2 implements Runnable {

    final NewsDetailRecyclerViewAdapter adapter;

    NewsDetailRefreshTask2(NewsDetailRecyclerViewAdapter newsDetailAdapter) {
        adapter = newsDetailAdapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
