/*
 * ButterKnife debounced click handler for an audio-center image item. A tap that gets past the
 * debounce is passed to the holder's onGoDetailClick rather than to its image handler.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioImageDetailClickListener extends DebouncingOnClickListener {

    final AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding binding;
    final AudioCenterRecyclerAdapter.OneImageHolder holder;

    AudioImageDetailClickListener(
            AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding binding,
            AudioCenterRecyclerAdapter.OneImageHolder holder
    ) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, so the holder alone decides where the tap leads.
        holder.onGoDetailClick();
    }
}
