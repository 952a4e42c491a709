/*
 * Asks NewsActionHelper to load the detail for the owner fragment's current list item, passing the
 * news id as a string, the fragment's activity and 0L.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

class NewsDetailLoadTask implements Runnable {
    final LoadNewsDetailTask owner;

    NewsDetailLoadTask(LoadNewsDetailTask owner) {
        this.owner = owner;
    }

    public void run() {
        LogUtil.logError("devtag", "NewsDetail:Enter getData fromServer 1");
        NewsActionHelper.getInstance().loadNewsDetail("" + owner.fragment.newsListItem.getNews_id(), this.owner.fragment.activity, 0L);
    }
}
