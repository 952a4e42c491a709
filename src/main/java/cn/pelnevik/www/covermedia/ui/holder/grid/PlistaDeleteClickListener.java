/*
 * Listener that calls onDeleteClick on the held PlistaHolder once the debouncing base class
 * accepts a click; the clicked view is not passed on to the holder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlistaDeleteClickListener extends DebouncingOnClickListener {
  final PlistaHolder_ViewBinding binding;
  final PlistaHolder holder;

  PlistaDeleteClickListener(PlistaHolder_ViewBinding binding, PlistaHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onDeleteClick();
    throw null;
  }
}
