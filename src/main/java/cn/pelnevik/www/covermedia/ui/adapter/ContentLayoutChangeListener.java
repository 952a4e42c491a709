package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

/**
 * Stand-in for a class missing from the tree. AudioCenterRecyclerAdapter.BaseContentViewHolder
 * builds one into its layoutListener field, but nothing ever adds that field to a view, so it is
 * never called. Its counterpart in NewsListRecyclerAdapter (LayoutChangeListener) hides an info
 * box that overlaps the title; the audio rows have no such box, so there is nothing to adjust.
 */
class ContentLayoutChangeListener implements View.OnLayoutChangeListener {

    final AudioCenterRecyclerAdapter.BaseContentViewHolder holder;
    final AudioCenterRecyclerAdapter adapter;

    ContentLayoutChangeListener(AudioCenterRecyclerAdapter.BaseContentViewHolder holder, AudioCenterRecyclerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
