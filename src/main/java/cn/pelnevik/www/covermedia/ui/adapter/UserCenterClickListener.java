/*
 * Sends a debounced click from a dynamic-detail comment row to that holder's goUserCenter, so taps
 * in quick succession after the first are dropped.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener extends DebouncingOnClickListener {
    final DynamicDetailAdapter$CommentHolder_ViewBinding binding;
    final DynamicDetailAdapter.CommentHolder holder;

    UserCenterClickListener(DynamicDetailAdapter$CommentHolder_ViewBinding binding, DynamicDetailAdapter.CommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.goUserCenter();
    }
}
