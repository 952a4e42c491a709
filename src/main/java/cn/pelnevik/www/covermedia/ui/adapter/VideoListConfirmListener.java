/*
 * Debounced click listener that keeps its view binding and calls the video list holder's confirm
 * for each click the butterknife base class lets through.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoListConfirmListener extends DebouncingOnClickListener {
    final VideoListAdapter$VideoHolder_ViewBinding binding;
    final VideoListAdapter$VideoHolder holder;

    VideoListConfirmListener(VideoListAdapter$VideoHolder_ViewBinding binding, final VideoListAdapter$VideoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.confirm();
    }
}
