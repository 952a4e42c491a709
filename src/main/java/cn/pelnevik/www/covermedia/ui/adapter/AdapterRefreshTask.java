/*
 * Wraps a full notifyDataSetChanged on the given news-detail adapter in a Runnable, so the refresh
 * runs on whatever thread or queue executes the task.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class AdapterRefreshTask implements Runnable {
    final NewsDetailRecyclerViewAdapter adapter;

    AdapterRefreshTask(NewsDetailRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
