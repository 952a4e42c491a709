/*
 * Requests the news item's dynamic info, identified by news id, channel id and channel type. The
 * result is delivered to the fragment's dynamicInfoCallback.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class UpdateNewsDetailTask implements Runnable{


    final BaseNewsDetailFragment fragment;

    UpdateNewsDetailTask(BaseNewsDetailFragment basenewsdetailfragment)
    {
        fragment = basenewsdetailfragment;
    }

    @Override
    public void run()
    {
        NewsActionHelper.getInstance().loadDynamic(fragment.newsListItem.getNews_id(), fragment.newsListItem.getChannel_id(), fragment.newsListItem.getChannel_type(), fragment.dynamicInfoCallback);
    }
}
