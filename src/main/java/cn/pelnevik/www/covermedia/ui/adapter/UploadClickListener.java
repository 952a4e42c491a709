/*
 * Debounced listener whose accepted taps call the holder's uploadFile for a picked image item.
 * ButterKnife's base class drops taps that come too close together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadClickListener extends DebouncingOnClickListener {
    final ClueImagePickAdapter.ImageViewHolder holder;
    final ClueImagePickAdapter$ImageViewHolder_ViewBinding binding;

    UploadClickListener(ClueImagePickAdapter$ImageViewHolder_ViewBinding binding, ClueImagePickAdapter.ImageViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.uploadFile();
    }

}
