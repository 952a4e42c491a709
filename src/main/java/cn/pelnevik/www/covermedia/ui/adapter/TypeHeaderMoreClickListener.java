/*
 * Debounced click listener for the "more" control of a type header in the follow list.
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs, and each accepted click
 * calls the holder's onMoreClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeHeaderMoreClickListener extends DebouncingOnClickListener {
    final MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding;
    final MyFollowRecyclerAdapter.TypeHeaderItemHolder holder;

    TypeHeaderMoreClickListener(MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding,
            MyFollowRecyclerAdapter.TypeHeaderItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // All handling is left to the holder, so the row's reaction is changed in onMoreClick.
        holder.onMoreClick();
    }
}
