/*
 * Debounced listener that hands a tap on a live subject row to the holder's onItemClick.
 * ButterKnife's base class drops taps that arrive too close together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSubjectClickListener2 extends DebouncingOnClickListener {
    final LiveVideoListAdapter.LiveSubjectHolder holder;
    final LiveVideoListAdapter$LiveSubjectHolder_ViewBinding binding;

    LiveSubjectClickListener2(LiveVideoListAdapter$LiveSubjectHolder_ViewBinding binding, LiveVideoListAdapter.LiveSubjectHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onItemClick();
    }
}
