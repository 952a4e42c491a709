/*
 * Debounced click handler that calls goUserCenter on the user message thumb holder it was built
 * with; DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageThumbClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding;

  final UserMessageItemAdapter.UserMessageThumbHolder holder;

  UserMessageThumbClickListener(UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding viewBinding, UserMessageItemAdapter.UserMessageThumbHolder holder) {
    binding = viewBinding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
