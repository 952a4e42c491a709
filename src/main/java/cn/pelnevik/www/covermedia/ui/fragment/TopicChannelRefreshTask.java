/*
 * Deferred refresh for the topic channel fragment: it calls setFirstRefreshFromServer(true) on the
 * fragment's channel before calling loadRefreshData, so the flag is already set when loading
 * starts.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TopicChannelRefreshTask implements Runnable {
    final TopicChannelFragment fragment;

    TopicChannelRefreshTask(TopicChannelFragment topicChannelFragment) {
        this.fragment = topicChannelFragment;
    }

    @Override
    public void run() {
        this.fragment.getChannel().setFirstRefreshFromServer(true);
        this.fragment.loadRefreshData();
    }
}
