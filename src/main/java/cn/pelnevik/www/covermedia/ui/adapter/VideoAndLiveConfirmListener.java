/*
 * Debounced click listener that keeps its view binding and sends each click accepted by the
 * butterknife base class to the video-and-live holder's confirm method.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoAndLiveConfirmListener extends DebouncingOnClickListener {
    final VideoAndLiveAdapter$VideoHolder_ViewBinding binding;
    final VideoAndLiveAdapter.VideoHolder holder;

    VideoAndLiveConfirmListener(VideoAndLiveAdapter$VideoHolder_ViewBinding binding, final VideoAndLiveAdapter.VideoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.confirm();
    }
}
