/*
 * Routes each click that passes the debouncing base class to the held AudioSubjectHolder's
 * onImageClick; the clicked view itself is not passed on to the holder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSubjectImageClickListener extends DebouncingOnClickListener {
  final AudioSubjectHolder_ViewBinding binding;
  final AudioSubjectHolder holder;

  AudioSubjectImageClickListener(AudioSubjectHolder_ViewBinding binding, AudioSubjectHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onImageClick();
  }
}
