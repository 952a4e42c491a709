/*
 * Forwards a click on a followed-topic row to the holder's onFollowClick. The debouncing base
 * class drops further clicks that fire before the main thread's next posted task runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowTopicClickListener extends DebouncingOnClickListener {
    final  MyFollowRecyclerAdapter.FollowTopicHolder holder;
    final MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding binding;

    FollowTopicClickListener(MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding binding, MyFollowRecyclerAdapter.FollowTopicHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onFollowClick();
    }
}
