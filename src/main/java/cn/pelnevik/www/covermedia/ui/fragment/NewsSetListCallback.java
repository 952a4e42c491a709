/*
 * Receives a news list for NewsSetFragment and puts it into the fragment's recycler adapter. A
 * failure goes only to the superclass. onFinish stops the refresh spinner, and data that arrives
 * after the fragment starts finishing is dropped.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;

class NewsSetListCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment fragment;

    NewsSetListCallback(cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment newssetfragment)
    {
        super();
        fragment = newssetfragment;
    }

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
        // The recycler may already be gone, so the spinner is stopped only when it still exists.
        if (fragment.superRecyclerView != null)
            fragment.superRecyclerView.setRefreshing(false);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if (fragment.isFinishing())
            return;
        // Each level is checked because the response, its object or its list may be absent; if any
        // of them is null, the adapter keeps its current data.
        if (httpresultentity != null && httpresultentity.getObject() != null && httpresultentity.getObject().getList() != null)
        {
            NewsListEntity newslistentity = httpresultentity.getObject();
            // Every item is tagged with source type 1 before the list is handed to the adapter.
            NewsSourceUtil.applySourceType(newslistentity.getList(), 1);
            if (fragment.superRecyclerView != null)
                fragment.superRecyclerView.getAdapter().setData(newslistentity.getList());
        }
    }
}
