/*
 * Debounced click handler that forwards each accepted click to onItemClick() on the cover-label
 * row holder it was created with, holding the binding alongside.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverLabelSubItemClickListener extends DebouncingOnClickListener {
  final CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding binding;

  final CoverSubscribeAdapter.CoverLabelSubItemHolder holder;

  CoverLabelSubItemClickListener(
      CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding binding,
      CoverSubscribeAdapter.CoverLabelSubItemHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onItemClick();
  }
}
