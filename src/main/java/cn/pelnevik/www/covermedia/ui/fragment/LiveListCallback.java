/*
 * HTTP callback for a video list fragment's live list request. Success resets the playing position
 * to -1 and passes the banner, list, live total and last news id to updateList. If the response or
 * its object is null, the empty state is shown instead, and a failure also shows the empty state.
 * onFinish turns off the refresh indicator.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

class LiveListCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final VideoListFragment owner;

    LiveListCallback(VideoListFragment videolistfragment) {
        owner = videolistfragment;
    }

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
        owner.updateEmptyState();
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
        if(owner.mLiveList != null)
        {
            owner.mLiveList.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        // When the owner is finishing, the response is dropped, so no views are touched and
        // playingPosition keeps its old value.
        if(owner.isFinishing())
        {
            return;
        }
        owner.playingPosition = -1;
        if(httpresultentity != null && httpresultentity.getObject() != null)
        {
            owner.updateList(true, httpresultentity.getObject().getBanner(), httpresultentity.getObject().getList(), httpresultentity.getObject().getLive_total(), httpresultentity.getObject().getLast_news_id());
            return;
        } else
        {
            owner.updateEmptyState();
            return;
        }
    }
}
