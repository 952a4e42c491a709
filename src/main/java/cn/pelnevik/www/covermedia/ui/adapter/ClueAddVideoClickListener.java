/*
 * Debounced click handler that forwards a click on the add-video cell to
 * AddVideoHolder.onMediaClick. Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks before calling doClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClueAddVideoClickListener extends DebouncingOnClickListener {
    final ClueImagePickAdapter$AddVideoHolder_ViewBinding binding;
    final ClueImagePickAdapter.AddVideoHolder holder;

    ClueAddVideoClickListener(ClueImagePickAdapter$AddVideoHolder_ViewBinding clueImagePickAdapter$AddVideoHolder_ViewBinding, ClueImagePickAdapter.AddVideoHolder addVideoHolder) {
        this.binding = clueImagePickAdapter$AddVideoHolder_ViewBinding;
        this.holder = addVideoHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onMediaClick();
    }
}
