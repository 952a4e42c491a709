/*
 * First step of loading a news detail. It tries the cache and then picks the next step on the UI
 * thread. With no cached detail it posts NewsDetailLoadTask. With a cached detail it first shows
 * that detail through an event, then posts FetchNewsDetailTask to refresh it from the server. The
 * chosen result is stored in the fragment's shared newsDetail field, which the next task reads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Activity;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

class LoadNewsDetailTask implements Runnable{

    final BaseNewsDetailFragment fragment;

    LoadNewsDetailTask(BaseNewsDetailFragment basenewsdetailfragment)
    {
        fragment = basenewsdetailfragment;
    }

    @Override
    public void run()
    {
        BaseNewsDetailFragment basenewsdetailfragment = fragment;
        NewsDetail newsdetail;
        // The cache is read only while the fragment is visible. A hidden fragment gets null, which
        // sends it down the NewsDetailLoadTask path.
        if(basenewsdetailfragment.visible)
        {
            LogUtil.logError("devlog", "NewsDetail:Enter getData getCoache");
            // The cache key is the news id as a string.
            newsdetail = NewsActionHelper.getInstance().readCachedNewsDetail((new StringBuilder()).append(fragment.newsListItem.getNews_id()).append("").toString());
        } else
        {
            newsdetail = null;
        }
        // The field is always overwritten, with null when the cache was skipped or empty, so an
        // earlier detail cannot leak into the choice below.
        basenewsdetailfragment.newsDetail = newsdetail;
        basenewsdetailfragment = fragment;
        Activity activity;
        Runnable nextTask;
        if(basenewsdetailfragment.newsDetail == null)
        {
            activity = basenewsdetailfragment.activity;
            nextTask = new NewsDetailLoadTask(this);
        } else
        {
            // Cached detail is shown first, then refreshed from the server
            NewsDetailEvent newsdetailevent = new NewsDetailEvent();
            newsdetailevent.event_code = 2;
            // onMainEvent is called directly on the thread that runs this task, not posted to the
            // UI thread.
            fragment.onMainEvent(newsdetailevent);
            activity = fragment.activity;
            nextTask = new FetchNewsDetailTask(this);
        }
        // Both branches end here, so exactly one follow-up task is queued.
        activity.runOnUiThread(nextTask);
    }
}
