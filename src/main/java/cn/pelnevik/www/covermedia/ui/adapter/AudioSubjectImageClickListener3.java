/*
 * Click listener for the audio subject image that forwards each accepted click to the holder's
 * onImageClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSubjectImageClickListener3 extends DebouncingOnClickListener {
    final NewsListRecyclerAdapter.AudioSubjectHolder holder;
    final NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding binding;

    AudioSubjectImageClickListener3(NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding binding, NewsListRecyclerAdapter.AudioSubjectHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class drops clicks that come right after another click, so rapid taps
     * trigger one image action.
     */
    @Override
    public void doClick(View view) {
        holder.onImageClick();
    }
}
