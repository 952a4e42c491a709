/*
 * Scroll listener for the audio center list. On a scroll-state change it only calls the base
 * RecyclerView implementation and adds no behavior of its own.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class AudioCenterScrollListener extends RecyclerView.OnScrollListener {
    final AudioCenterRecyclerAdapter adapter;

    AudioCenterScrollListener(AudioCenterRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
