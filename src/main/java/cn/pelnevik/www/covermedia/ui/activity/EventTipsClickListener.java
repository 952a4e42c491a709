/*
 * Debounced click handler that forwards a tap to EventActivity.clickTipsBtn(); rapid repeat taps
 * are dropped by DebouncingOnClickListener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventTipsClickListener extends DebouncingOnClickListener {
  final EventActivity_ViewBinding binding;
  final EventActivity activity;

  EventTipsClickListener(EventActivity_ViewBinding binding,
                         EventActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickTipsBtn();
  }
}
