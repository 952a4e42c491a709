/*
 * Butter Knife click listener for a comment row. The debouncing base class drops rapid repeat
 * clicks before doClick runs, and each click it accepts is passed to the holder's goUserCenter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentUserCenterClickListener extends DebouncingOnClickListener {
    final DynamicDetailAdapter$CommentHolder_ViewBinding binding;
    final DynamicDetailAdapter.CommentHolder holder;

    CommentUserCenterClickListener(DynamicDetailAdapter$CommentHolder_ViewBinding binding, DynamicDetailAdapter.CommentHolder commentHolder) {
        this.binding = binding;
        this.holder = commentHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.goUserCenter();
    }
}
