/*
 * Retry handler for the video empty view that VideoDetailCallback shows when the response is null.
 * A tap reloads the video detail fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class EmptyRetryListener implements android.view.View.OnClickListener{

    EmptyRetryListener(VideoDetailCallback videodetailcallback)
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
