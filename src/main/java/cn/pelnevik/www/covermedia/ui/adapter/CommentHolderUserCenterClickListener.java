/*
 * Debounced click handler on a comment row: each accepted click calls goUserCenter on the comment
 * holder, and the base class drops quick repeated clicks so one tap opens the page once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentHolderUserCenterClickListener extends DebouncingOnClickListener {
  final CommentRecyclerViewAdapter$CommentHolder_ViewBinding binding;
  final CommentRecyclerViewAdapter.CommentHolder holder;

  CommentHolderUserCenterClickListener(CommentRecyclerViewAdapter$CommentHolder_ViewBinding binding,
      CommentRecyclerViewAdapter.CommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
