/*
 * Forwards a tap on an audio center subject row to its view holder's onGoDetailClick. The listener
 * is bound to one holder at construction, and the debouncing base class drops rapid repeat taps
 * before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioCenterDetailClickListener extends DebouncingOnClickListener {
    final AudioCenterSubjectAdapter$ViewHolder_ViewBinding binding;
    final AudioCenterSubjectAdapter.ViewHolder holder;

    AudioCenterDetailClickListener(
            AudioCenterSubjectAdapter$ViewHolder_ViewBinding viewBinding,
            AudioCenterSubjectAdapter.ViewHolder viewHolder) {
        this.binding = viewBinding;
        this.holder = viewHolder;
    }

    @Override
    public void doClick(View p0) {
        // Reached only after the base class accepts the tap, so quick double taps open detail
        // once.
        holder.onGoDetailClick();
    }
}
