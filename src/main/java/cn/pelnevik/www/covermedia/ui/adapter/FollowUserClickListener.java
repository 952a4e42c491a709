/*
 * Debounced click handler for a row in the followed-users list. Each accepted tap calls the
 * holder's onUserItemClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowUserClickListener extends DebouncingOnClickListener {

    final MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding binding;

    final MyFollowRecyclerAdapter.FollowUserHolder holder;

    FollowUserClickListener(MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding followUserHolder_ViewBinding, MyFollowRecyclerAdapter.FollowUserHolder followUserHolder) {
        binding = followUserHolder_ViewBinding;
        holder = followUserHolder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not used; only the holder captured at construction decides what
        // happens.
        holder.onUserItemClick();
    }
}
