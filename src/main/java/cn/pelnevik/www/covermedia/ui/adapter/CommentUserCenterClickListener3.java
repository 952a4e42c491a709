/*
 * Forwards a tap on a comment's user area to the comment holder's goUserCenter. The listener is
 * tied to one holder, and the debouncing base class drops quick repeat taps first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentUserCenterClickListener3 extends DebouncingOnClickListener {
    final CommentRecyclerViewAdapter$CommentHolder_ViewBinding binding;
    final CommentRecyclerViewAdapter.CommentHolder holder;

    CommentUserCenterClickListener3(
            CommentRecyclerViewAdapter$CommentHolder_ViewBinding viewBinding,
            CommentRecyclerViewAdapter.CommentHolder viewHolder) {
        this.binding = viewBinding;
        this.holder = viewHolder;
    }

    @Override
    public void doClick(View p0) {
        // Runs once per accepted tap, so rapid taps open the user center once.
        holder.goUserCenter();
    }
}
