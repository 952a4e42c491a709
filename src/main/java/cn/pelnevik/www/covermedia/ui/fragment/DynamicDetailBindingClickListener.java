/*
 * Debounced click listener held by the view binding. Each accepted click is forwarded unchanged to
 * DynamicDetailFragment.onClick, so that method decides what the clicked view does.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicDetailBindingClickListener extends DebouncingOnClickListener {
  final DynamicDetailFragment fragment;
  final DynamicDetailFragment_ViewBinding binding;

  DynamicDetailBindingClickListener(DynamicDetailFragment_ViewBinding binding,
      DynamicDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
