/*
 * Sends a debounced click on a UserMessageThumbHolder row to the holder's goUserCenter.
 * DebouncingOnClickListener ignores repeat clicks until its posted re-enable runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserThumbClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding;

  final UserMessageItemAdapter.UserMessageThumbHolder holder;

  UserThumbClickListener(
      UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageThumbHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
