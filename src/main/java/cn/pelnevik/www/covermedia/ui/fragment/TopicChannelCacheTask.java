/*
 * Main-thread step after the cache query: when the fragment has an adapter, a non-empty cached
 * list is set on it with the flag true, and the empty state is then updated even if the list was
 * empty.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class TopicChannelCacheTask implements Runnable {
    final List list;
    final TopicChannelCacheLoader topicChannelTask;

    TopicChannelCacheTask(TopicChannelCacheLoader topicChannelCacheLoader, List list) {
        this.topicChannelTask = topicChannelCacheLoader;
        this.list = list;
    }

    @Override
    public void run() {
        // Without an adapter nothing happens here, and the empty state is not updated either.
        if (this.topicChannelTask.fragment.adapter != null) {
            if (!EmptyCheckUtil.isEmptyList(this.list)) {
                this.topicChannelTask.fragment.adapter.setData(this.list, true);
            }
            this.topicChannelTask.fragment.updateEmptyState();
        }
    }
}
