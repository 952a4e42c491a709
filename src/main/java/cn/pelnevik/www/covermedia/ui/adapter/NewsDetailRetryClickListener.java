/*
 * Retry button on the more-comments row of the news detail list. After tracking it asks the outer
 * adapter's listener to reload, so that listener must already be set.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class NewsDetailRetryClickListener implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.MoreCommentHolder holder;

    NewsDetailRetryClickListener(NewsDetailRecyclerViewAdapter.MoreCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        holder.outer.listener.reload();
    }
}
