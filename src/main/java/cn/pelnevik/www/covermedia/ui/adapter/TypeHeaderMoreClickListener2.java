/*
 * Butter Knife click listener for the more action of a type header row in the follow list. The
 * debouncing base class discards quick repeat clicks, and each one it passes on calls the holder's
 * onMoreClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeHeaderMoreClickListener2 extends DebouncingOnClickListener {
    final MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding;
    final MyFollowRecyclerAdapter.TypeHeaderItemHolder holder;

    TypeHeaderMoreClickListener2(MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding binding, MyFollowRecyclerAdapter.TypeHeaderItemHolder typeHeaderItemHolder) {
        this.binding = binding;
        this.holder = typeHeaderItemHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onMoreClick();
    }
}
