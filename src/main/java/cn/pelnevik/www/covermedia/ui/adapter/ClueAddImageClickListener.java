/*
 * Debounced click handler that forwards a click on the add-image cell to
 * AddImageHolder.onMediaClick. Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks before calling doClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClueAddImageClickListener extends DebouncingOnClickListener {
    final ClueImagePickAdapter$AddImageHolder_ViewBinding binding;
    final ClueImagePickAdapter.AddImageHolder holder;

    ClueAddImageClickListener(ClueImagePickAdapter$AddImageHolder_ViewBinding clueImagePickAdapter$AddImageHolder_ViewBinding, ClueImagePickAdapter.AddImageHolder addImageHolder) {
        this.binding = clueImagePickAdapter$AddImageHolder_ViewBinding;
        this.holder = addImageHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onMediaClick();
    }
}
