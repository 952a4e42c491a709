/*
 * Scroll listener for the topic channel list. When scrolling settles, it asks the fragment's page
 * tracker to track the list. On larger scroll steps it hides the publish button while scrolling
 * down and shows it while scrolling up.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.LogUtil;

class TopicChannelScrollListener extends RecyclerView.OnScrollListener {

    private final TopicChannelFragment fragment;
    TopicChannelScrollListener(final TopicChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // SCROLL_STATE_IDLE = 静止
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.fragment.pageTracker.track(recyclerView);
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LogUtil.logInfo("tester", "dy:" + dy);
        // Steps of 26 pixels or less leave the button as it is; a dy of 30 hides a visible button,
        // and a dy of -30 shows a gone one.
        if (Math.abs(dy) > 26) {
            if (dy > 0) {
                // Visibility is checked first, so the button is only changed when it is not
                // already in the target state.
                if (this.fragment.mPublishIv.getVisibility() == View.VISIBLE) {
                    this.fragment.mPublishIv.setVisibility(View.GONE);
                }
            } else {
                if (this.fragment.mPublishIv.getVisibility() == View.GONE) {
                    this.fragment.mPublishIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
