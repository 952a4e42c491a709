/*
 * Runs one collect toggle for the detail fragment held by the listener: it flips is_collect,
 * reports the new value through NewsCollector, then posts the follow-up step to the bottom bar.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.interaction.NewsCollector;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;

class CollectToggleRunnable implements Task {

    final WebSocketCommentBarListener host;

    CollectToggleRunnable(WebSocketCommentBarListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        WebSocketDetailFragment fragment = host.fragment;
        DynamicInfo info = fragment.dynamicInfo;

        info.is_collect = !info.is_collect;

        NewsCollector.collectNews(fragment.newsDetail, info.is_collect, fragment.newsListItem);

        // View.post queues the follow-up on the UI thread.
        fragment.mBottomBar.post(new WebSocketCollectRunnable(this));
    }
}
