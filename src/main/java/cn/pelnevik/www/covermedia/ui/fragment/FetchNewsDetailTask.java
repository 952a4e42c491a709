/*
 * Second step of the news-detail load when a cached detail exists. It asks NewsActionHelper to
 * fetch the article from the server, passing along the cached detail's update time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

class FetchNewsDetailTask implements Runnable{


    final LoadNewsDetailTask task;

    FetchNewsDetailTask(LoadNewsDetailTask loadnewsdetailtask)
    {
        task = loadnewsdetailtask;
    }

    @Override
    public void run()
    {
        LogUtil.logError("devlog", "NewsDetail:Enter getData fromServer 2");
        // The news id is turned into a string for the request. The one-element array carries the
        // cached date_update. newsDetail is not null here because LoadNewsDetailTask posts this
        // task only after the cache returned a detail.
        NewsActionHelper.getInstance().loadNewsDetail((new StringBuilder()).append(task.fragment.newsListItem.getNews_id()).toString(), task.fragment.activity, new long[] {
                task.fragment.newsDetail.date_update
        });
    }
}
