/*
 * Debounced click listener that passes the clicked view itself to VideoPlayAppFragment's onClick.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayClickListener extends DebouncingOnClickListener {
    final VideoPlayAppFragment_ViewBinding binding;
    final VideoPlayAppFragment fragment;

    VideoPlayClickListener(VideoPlayAppFragment_ViewBinding binding, VideoPlayAppFragment videoPlayAppFragment) {
        this.binding = binding;
        this.fragment = videoPlayAppFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
