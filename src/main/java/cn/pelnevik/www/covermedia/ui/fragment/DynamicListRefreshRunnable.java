/*
 * Gives the detail list's RecyclerView to the fragment's pageTracker via onListBind; pageTracker
 * and mListview must be non-null when this runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class DynamicListRefreshRunnable implements Runnable {
    final DynamicDetailFragment fragment;

    DynamicListRefreshRunnable(DynamicDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        fragment.pageTracker.onListBind(fragment.mListview.getRecyclerView());
    }
}
