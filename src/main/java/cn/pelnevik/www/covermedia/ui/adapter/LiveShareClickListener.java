/*
 * Debounced listener that hands a tap on a live subject's share control to the holder's
 * clickShare. ButterKnife's base class drops taps that arrive too close together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShareClickListener extends DebouncingOnClickListener {
    final LiveVideoListAdapter.LiveSubjectHolder holder;
    final LiveVideoListAdapter$LiveSubjectHolder_ViewBinding binding;

    LiveShareClickListener(LiveVideoListAdapter$LiveSubjectHolder_ViewBinding binding, LiveVideoListAdapter.LiveSubjectHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.clickShare();
    }
}
