/*
 * Debounced listener for the delete control on a picked image item. Each accepted tap calls the
 * holder's onMediaDeleteClick, and ButterKnife's base class drops taps that come too close
 * together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageDeleteClickListener extends DebouncingOnClickListener {
    final ClueImagePickAdapter.ImageViewHolder holder;
    final ClueImagePickAdapter$ImageViewHolder_ViewBinding binding;

    ImageDeleteClickListener(ClueImagePickAdapter$ImageViewHolder_ViewBinding binding, ClueImagePickAdapter.ImageViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onMediaDeleteClick();
    }

}
