/*
 * Retry handler for the empty view that VideoDetailCallback shows when the request fails. A tap
 * reloads the video detail fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class FailureRetryListener implements android.view.View.OnClickListener
{

    FailureRetryListener(VideoDetailCallback videodetailcallback)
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
