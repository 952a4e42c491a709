/*
 * Click listener that hands each click the debouncing base class lets through to the held
 * AudioSubjectHolder's onImageClick, whatever view fired it; the holder is fixed at construction.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSubjectCoverClickListener extends DebouncingOnClickListener {
  final AudioSubjectHolder_ViewBinding binding;
  final AudioSubjectHolder holder;

  AudioSubjectCoverClickListener(AudioSubjectHolder_ViewBinding binding, AudioSubjectHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onImageClick();
  }
}
