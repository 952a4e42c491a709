/*
 * Forwards a tap on the clue-publish control in a news detail share row to the holder's goCluePub.
 * The debouncing base class drops rapid repeat taps first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsShareCluePubClickListener extends DebouncingOnClickListener {
    final NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding binding;
    final NewsDetailRecyclerViewAdapter.ShareHolder holder;

    NewsShareCluePubClickListener(
            NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding viewBinding,
            NewsDetailRecyclerViewAdapter.ShareHolder viewHolder) {
        this.binding = viewBinding;
        this.holder = viewHolder;
    }

    @Override
    public void doClick(View p0) {
        // Runs once per accepted tap, so a burst of taps opens the page once.
        holder.goCluePub();
    }
}
