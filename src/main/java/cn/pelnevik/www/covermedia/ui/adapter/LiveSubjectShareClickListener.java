/*
 * Debounced click handler tied to a live subject holder and its view binding. After the base class
 * drops rapid repeat taps, doClick hands the tap to the holder's onItemClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSubjectShareClickListener extends DebouncingOnClickListener {
  final TVLiveAdapter$LiveSubjectHolder_ViewBinding binding;
  final TVLiveAdapter.LiveSubjectHolder holder;

  LiveSubjectShareClickListener(TVLiveAdapter$LiveSubjectHolder_ViewBinding binding,
      TVLiveAdapter.LiveSubjectHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.onItemClick();
  }
}
