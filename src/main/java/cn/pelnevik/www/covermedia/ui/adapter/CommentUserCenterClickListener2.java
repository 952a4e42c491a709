/*
 * Debounced click handler that calls goUserCenter on the comment holder it was built with;
 * DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentUserCenterClickListener2 extends DebouncingOnClickListener {
  final DynamicDetailAdapter$CommentHolder_ViewBinding binding;

  final DynamicDetailAdapter.CommentHolder holder;

  CommentUserCenterClickListener2(DynamicDetailAdapter$CommentHolder_ViewBinding viewBinding, DynamicDetailAdapter.CommentHolder holder) {
    binding = viewBinding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
