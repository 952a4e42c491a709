/*
 * Handles the response for the first page (refresh) of the good-selection list. On failure it
 * stops the refresh spinner and updates the empty view. On success it replaces the adapter's items
 * and stores the paging cursor. Both paths return early when the fragment is finishing, so no
 * views of a dead screen are touched.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

import java.util.List;

class GoodSelectionCallback extends HttpObserver<HttpResultEntity<GoodSelectionEntity>>{


    final GoodSelectionFragment fragment;

    GoodSelectionCallback(GoodSelectionFragment goodselectionfragment)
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
        // The recycler view may be gone even if the fragment is not finishing. The empty view is
        // updated only when the list still exists.
        if(fragment.recyclerView != null)
        {
            fragment.recyclerView.setRefreshing(false);
            fragment.updateEmptyView();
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
            // The spinner is stopped before the data is checked, so it ends even when the response
            // is rejected.
            fragment.recyclerView.setRefreshing(false);
        }
        // Data is accepted only when the object is present, status is 0 and the dynamic list is
        // not empty. In any other case the old items and lastDataId stay.
        if(httpresultentity != null && httpresultentity.getObject() != null && httpresultentity.getStatus() == 0 && !EmptyCheckUtil.isEmptyList(httpresultentity.getObject().getDynamic()))
        {
            GoodSelectionEntity goodselectionentity = httpresultentity.getObject();
            // lastDataId is the cursor for the next loadMore request. A refresh resets it to the
            // id that the server's first page returns.
            fragment.lastDataId = goodselectionentity.getLast_data_id();
            List<DynamicItemEntity> list = goodselectionentity.getDynamic();
            if(fragment.recyclerView != null && fragment.adapter != null)
            {
                // setData with true replaces the list rather than appending to it, which is what a
                // refresh needs.
                fragment.adapter.setData(list, true);
            }
        }
        // This runs for both accepted and rejected responses, so an empty or failed refresh still
        // shows the empty state.
        fragment.updateEmptyView();
    }
}
