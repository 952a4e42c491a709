/*
 * Debounced click handler for the audio subject holder's image: the base class drops repeated
 * clicks that come in quick succession, and each click it accepts calls onImageClick on the
 * holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSubjectImageClickListener2 extends DebouncingOnClickListener {
  final NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding binding;
  final NewsListRecyclerAdapter.AudioSubjectHolder holder;

  AudioSubjectImageClickListener2(NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding binding,
      NewsListRecyclerAdapter.AudioSubjectHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onImageClick();
  }
}
