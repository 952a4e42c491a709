/*
 * An HTTP observer for a news-detail request whose response is not used. Its overrides only call
 * the HttpObserver base methods.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import app.http.HttpObserver;

class NewsDetailPlaceholderCallback extends HttpObserver<HttpResultEntity<Object>>{

    /**
     * Kept for the fragment that started the request, but not used by either handler.
     */
    final BaseNewsDetailFragment owner;

    NewsDetailPlaceholderCallback(BaseNewsDetailFragment basenewsdetailfragment)
    {
        owner = basenewsdetailfragment;
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
    }
}
