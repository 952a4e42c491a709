/*
 * Item click listener for the subscribed list whose onItemClick body is empty, so a tap on a row
 * triggers nothing here.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class SubscribedItemListener implements SuperRecyclerView.ItemClickListener {
    final SubscribedListFragment fragment;

    SubscribedItemListener(SubscribedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
