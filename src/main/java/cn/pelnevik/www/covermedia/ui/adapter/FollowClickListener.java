/*
 * Debounced click handler for a followed-user holder: each accepted click calls the holder's
 * onFollowClick, and the base class drops repeat clicks that come in quick succession.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {
  final MyFollowRecyclerAdapter.FollowUserHolder holder;
  final  MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding binding;

  FollowClickListener(MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding binding, MyFollowRecyclerAdapter.FollowUserHolder holder) {
    this.binding = binding;
    this.holder  = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onFollowClick();
  }
}
