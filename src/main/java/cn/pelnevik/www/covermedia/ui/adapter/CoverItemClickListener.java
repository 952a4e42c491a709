/*
 * Debounced click handler for a cover item holder: doClick forwards the click to the holder's
 * onItemClick, and the base class drops rapid repeat clicks.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverItemClickListener extends DebouncingOnClickListener {
  final CoverTypeAdapter.CoverItemHolder holder;
  final CoverTypeAdapter$CoverItemHolder_ViewBinding binding;

  CoverItemClickListener(CoverTypeAdapter$CoverItemHolder_ViewBinding binding,
          CoverTypeAdapter.CoverItemHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onItemClick();
  }
}
