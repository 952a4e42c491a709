/*
 * Debounced click handler for the live view's subscribe button. Each accepted click calls
 * LiveSubscribeView.subscribe, and ButterKnife's debouncing drops rapid repeats.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSubscribeClickListener extends DebouncingOnClickListener {
  final LiveSubscribeView_ViewBinding binding;
  final LiveSubscribeView view;

  LiveSubscribeClickListener(
      LiveSubscribeView_ViewBinding binding, LiveSubscribeView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.subscribe();
  }
}
