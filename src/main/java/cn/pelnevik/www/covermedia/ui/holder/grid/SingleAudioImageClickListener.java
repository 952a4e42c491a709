/*
 * Routes a debounced click to the held SingleAudioHolder's onImageClick, the image counterpart of
 * the detail listener; construction fixes which holder receives the call.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleAudioImageClickListener extends DebouncingOnClickListener {
  final SingleAudioHolder_ViewBinding binding;
  final SingleAudioHolder holder;

  SingleAudioImageClickListener(SingleAudioHolder_ViewBinding binding, SingleAudioHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onImageClick();
    throw null;
  }
}
