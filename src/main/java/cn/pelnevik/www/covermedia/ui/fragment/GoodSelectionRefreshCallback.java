/*
 * Handles a load-more page of the good-selection list. Each outcome ends the load-more indicator,
 * and a successful page with items is appended while the paging cursor moves forward. It shares
 * lastDataId with GoodSelectionCallback, which sets the first cursor on refresh. The fragment's
 * views are not touched once it is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

class GoodSelectionRefreshCallback extends HttpObserver<HttpResultEntity<GoodSelectionEntity>>{


    final GoodSelectionFragment fragment;

    GoodSelectionRefreshCallback(GoodSelectionFragment goodselectionfragment)
    {
        fragment = goodselectionfragment;
    }

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
        if(fragment.isFinishing())
        {
            return;
        }
        if(fragment.recyclerView != null)
        {
            // Only the indicator is reset on failure. lastDataId keeps its value, so the next
            // load-more asks for the same page again.
            fragment.recyclerView.finishLoadMore();
        }
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<GoodSelectionEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if(fragment.isFinishing())
        {
            return;
        }
        if(fragment.recyclerView != null)
        {
            fragment.recyclerView.finishLoadMore();
        }
        // Unlike the refresh callback, the status field is not checked here. Any response with a
        // non-empty dynamic list is appended.
        if(httpresultentity != null && httpresultentity.getObject() != null && !EmptyCheckUtil.isEmptyList(httpresultentity.getObject().getDynamic()))
        {
            GoodSelectionEntity goodselectionentity = httpresultentity.getObject();
            // The cursor moves forward only when items arrived. An empty page leaves lastDataId as
            // it was, and the adapter stays the same.
            fragment.lastDataId = goodselectionentity.getLast_data_id();
            if(fragment.adapter != null)
            {
                // addData appends, keeping the earlier pages in place.
                fragment.adapter.addData(goodselectionentity.getDynamic());
            }
        }
    }
}
