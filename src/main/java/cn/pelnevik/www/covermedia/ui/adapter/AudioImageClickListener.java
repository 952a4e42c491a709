/*
 * ButterKnife debounced click handler for an image in an audio-center list item. A tap that gets
 * past the debounce goes straight to the holder's onImageClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioImageClickListener extends DebouncingOnClickListener {

    final AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding binding;
    final AudioCenterRecyclerAdapter.OneImageHolder holder;

    AudioImageClickListener(
            AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding binding,
            AudioCenterRecyclerAdapter.OneImageHolder holder
    ) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, so the holder alone decides what the tap does.
        holder.onImageClick();
    }
}
