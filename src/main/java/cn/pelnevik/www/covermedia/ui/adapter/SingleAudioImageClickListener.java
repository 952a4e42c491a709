/*
 * Forwards a debounced tap on a single-audio row's image to that holder's onImageClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleAudioImageClickListener extends DebouncingOnClickListener {
    final NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding binding;
    final NewsListRecyclerAdapter.SingleAudioHolder holder;

    SingleAudioImageClickListener(NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding binding, NewsListRecyclerAdapter.SingleAudioHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Debouncing ignores a repeat tap made before the previous tap has been handled.
     */
    @Override
    public void doClick(View v) {
        holder.onImageClick();
    }
}
