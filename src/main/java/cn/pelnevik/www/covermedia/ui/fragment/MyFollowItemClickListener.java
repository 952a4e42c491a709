/*
 * Item click listener for a SuperRecyclerView, built with the follow fragment it belongs to; each
 * click arrives with the clicked view and its position.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class MyFollowItemClickListener implements SuperRecyclerView.ItemClickListener {
    final MyFollowFragment fragment;

    MyFollowItemClickListener(MyFollowFragment myFollowFragment) {
        this.fragment = myFollowFragment;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
