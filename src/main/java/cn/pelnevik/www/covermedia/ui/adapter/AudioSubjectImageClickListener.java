/*
 * ButterKnife debounced click handler for an image in an audio-center subject list. A tap that
 * gets past the debounce goes straight to that ViewHolder's onImageClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSubjectImageClickListener extends DebouncingOnClickListener {

    final AudioCenterSubjectAdapter$ViewHolder_ViewBinding binding;
    final AudioCenterSubjectAdapter.ViewHolder holder;

    AudioSubjectImageClickListener(
            AudioCenterSubjectAdapter$ViewHolder_ViewBinding binding,
            AudioCenterSubjectAdapter.ViewHolder holder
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
