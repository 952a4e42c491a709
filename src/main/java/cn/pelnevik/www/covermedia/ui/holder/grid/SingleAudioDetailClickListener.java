/*
 * Routes a debounced click to the held SingleAudioHolder's onGoDetailClick; the holder and its
 * binding are fixed at construction, so one instance serves one bound holder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleAudioDetailClickListener extends DebouncingOnClickListener {
  final SingleAudioHolder_ViewBinding binding;
  final SingleAudioHolder holder;

  SingleAudioDetailClickListener(SingleAudioHolder_ViewBinding binding, SingleAudioHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onGoDetailClick();
    throw null;
  }
}
