/*
 * Runnable that calls refresh on its TopicCollectionFragment, so the refresh can be queued instead
 * of run inline.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TopicCollectionRefreshRunnable implements Runnable {
    final TopicCollectionFragment fragment;

    TopicCollectionRefreshRunnable(TopicCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refresh();
    }
}
