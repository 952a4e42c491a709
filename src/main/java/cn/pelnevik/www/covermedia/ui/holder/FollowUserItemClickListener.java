/*
 * Passes a click on a follow-user list item to the holder's onUserItemClick, through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that arrive in quick succession.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowUserItemClickListener extends DebouncingOnClickListener {
    final FollowUserViewHolder_ViewBinding binding;
    final FollowUserViewHolder holder;

    FollowUserItemClickListener(FollowUserViewHolder_ViewBinding binding, FollowUserViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onUserItemClick();
    }
}
