/*
 * Debounced click handler for a live subject row. The ButterKnife base class filters rapid repeat
 * taps, and each accepted tap calls the holder's onItemClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSubjectItemClickListener extends DebouncingOnClickListener {
  final TVLiveAdapter$LiveSubjectHolder_ViewBinding binding;
  final TVLiveAdapter.LiveSubjectHolder holder;

  LiveSubjectItemClickListener(TVLiveAdapter$LiveSubjectHolder_ViewBinding binding,
      TVLiveAdapter.LiveSubjectHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.onItemClick();
  }
}
