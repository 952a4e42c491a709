/*
 * Debounced click handler bound to a user-message thumbnail holder. Each accepted tap calls the
 * holder's news-detail navigation, and the debouncing base class filters repeated quick taps.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding  binding;
  final UserMessageItemAdapter.UserMessageThumbHolder holder;

  NewsDetailClickListener(UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageThumbHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goNewsDetail();
  }
}
