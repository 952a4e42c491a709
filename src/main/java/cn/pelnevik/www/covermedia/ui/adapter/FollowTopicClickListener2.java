/*
 * Routes each click that passes DebouncingOnClickListener's filter to
 * FollowTopicHolder.onTopicItemClick, so rapid repeat taps are dropped. The binding reference is
 * stored next to the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowTopicClickListener2 extends DebouncingOnClickListener {
    final MyFollowRecyclerAdapter.FollowTopicHolder holder;
    final MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding binding;

    FollowTopicClickListener2(final MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding binding, final MyFollowRecyclerAdapter.FollowTopicHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onTopicItemClick();
    }
}
