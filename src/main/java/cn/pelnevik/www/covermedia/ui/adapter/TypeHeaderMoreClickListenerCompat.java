/*
 * Debounced click listener for a type header's "more" control, built from the same binding and
 * holder as TypeHeaderMoreClickListener. Rapid repeat taps are filtered by
 * DebouncingOnClickListener, and each accepted click calls the holder's onMoreClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeHeaderMoreClickListenerCompat extends DebouncingOnClickListener {
    final MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding;
    final MyFollowRecyclerAdapter.TypeHeaderItemHolder holder;

    TypeHeaderMoreClickListenerCompat(MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding,
            MyFollowRecyclerAdapter.TypeHeaderItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // All handling is left to the holder, so both listeners react identically to a click.
        holder.onMoreClick();
    }
}
