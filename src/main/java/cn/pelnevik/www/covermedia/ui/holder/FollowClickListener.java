/*
 * Debounced click handler that forwards a click to the holder's onFollowClick;
 * DebouncingOnClickListener ignores rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {
final FollowUserViewHolder_ViewBinding binding;
final FollowUserViewHolder holder;

FollowClickListener(FollowUserViewHolder_ViewBinding binding, FollowUserViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
}

@Override
public void doClick(View view) {
    holder.onFollowClick();
}
}
