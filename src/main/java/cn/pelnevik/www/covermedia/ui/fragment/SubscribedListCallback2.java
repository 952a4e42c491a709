/*
 * Handles a response with no payload for SubscribedListFragment, so only the status and message
 * are read. A non-zero status shows the message as a toast. Status 0 resets the fragment's lists
 * and flags and reloads its subscriptions.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class SubscribedListCallback2 extends HttpObserver<HttpResultEntity<Object>> {
    final cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment fragment;

    SubscribedListCallback2(cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment subscribedlistfragment)
    {
        super();
        fragment = subscribedlistfragment;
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
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if (fragment.isFinishing())
            return;
        // Only status 0 counts as success; any other status shows the response message as a toast.
        if (httpresultentity == null || httpresultentity.getStatus() != 0)
        {
            ToastDialogHelper.showToast(fragment.getContext(), httpresultentity.getMessage());
        } else
        {
            // On success the adapter's items are cleared first, then the title bar is shown and
            // loadMySubscriptions is started, and each cached recommendation list that exists is
            // emptied.
            fragment.adapter.getItems().clear();
            fragment.showTitleBar();
            fragment.loadMySubscriptions();
            if (fragment.selectedChannels != null)
                fragment.selectedChannels.clear();
            if (fragment.recommendTopics != null)
                fragment.recommendTopics.clear();
            if (fragment.recommendCovers != null)
                fragment.recommendCovers.clear();
            if (fragment.recommendEvents != null)
                fragment.recommendEvents.clear();
            // Both flags are cleared after loadMySubscriptions is called, so that call still sees
            // their old values.
            fragment.gridInitialized = false;
            fragment.hasSubscriptions = false;
            return;
        }
    }
}
