/*
 * When run, tells the held adapter that its whole data set changed. Like any adapter notify call,
 * this must run on the UI thread.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class NewsDetailRefreshTask implements Runnable {
    final NewsDetailRecyclerViewAdapter adapter;

    NewsDetailRefreshTask(NewsDetailRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
