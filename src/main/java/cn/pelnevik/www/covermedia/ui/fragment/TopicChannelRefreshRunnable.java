/*
 * Binds TopicChannelFragment's page tracker to the RecyclerView inside its list wrapper, packaged
 * as a Runnable to be run later.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TopicChannelRefreshRunnable implements Runnable {
  final TopicChannelFragment fragment;

  TopicChannelRefreshRunnable(TopicChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.pageTracker.onListBind(fragment.mRecyclerView.getRecyclerView());
  }
}
