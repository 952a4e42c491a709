/*
 * Handles clicks on a live-subject row for the row's view binding: ButterKnife's debouncing base
 * class filters rapid repeat clicks, and each click that passes reaches doClick, which forwards to
 * the holder's onItemClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSubjectClickListener extends DebouncingOnClickListener {
    final TVLiveAdapter$LiveSubjectHolder_ViewBinding binding;
    final TVLiveAdapter.LiveSubjectHolder holder;

    LiveSubjectClickListener(TVLiveAdapter$LiveSubjectHolder_ViewBinding liveSubjectHolder_ViewBinding, TVLiveAdapter.LiveSubjectHolder liveSubjectHolder) {
        this.binding = liveSubjectHolder_ViewBinding;
        this.holder = liveSubjectHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onItemClick();
    }
}
