/*
 * Retry handler for the empty view that VideoDetailCallback shows when the response has no video
 * detail. That view shows the server's message, and a tap reloads the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ServerErrorRetryListener implements android.view.View.OnClickListener{

    ServerErrorRetryListener(VideoDetailCallback videodetailcallback)
    {
        callback = videodetailcallback;
    }

    @Override
    public void onClick(View view)
    {
        ClickTracker.trackClick(view);
        callback.fragment.reload();
    }

    final VideoDetailCallback callback;
}
