/*
 * Debounced click listener that keeps its view binding and triggers the video subject holder's
 * clickShare for each click accepted by the butterknife base class.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoSubjectShareClickListener extends DebouncingOnClickListener {
    final VideoSubjectAdapter$VideoSubjectHolder_ViewBinding binding;
    final VideoSubjectAdapter.VideoSubjectHolder holder;

    VideoSubjectShareClickListener(VideoSubjectAdapter$VideoSubjectHolder_ViewBinding binding, final VideoSubjectAdapter.VideoSubjectHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.clickShare();
    }
}
