/*
 * Reads cached dynamic-list rows with queryDynamicList(0) on whatever thread runs it, then posts a
 * TopicChannelCacheTask carrying the result to the main thread, so that the fragment's adapter is
 * only touched there.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class TopicChannelCacheLoader implements Runnable {
    final TopicChannelFragment fragment;

    TopicChannelCacheLoader(TopicChannelFragment topicChannelFragment) {
        this.fragment = topicChannelFragment;
    }

    @Override
    public void run() {
        List list = DbManager.getInstance().queryDynamicList(0);
        TaskExecutor.getInstance().postToMainThread(new TopicChannelCacheTask(this, list));
    }
}
