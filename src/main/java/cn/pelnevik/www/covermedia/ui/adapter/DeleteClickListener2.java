/*
 * Forwards a click on a plista news row's delete control to that holder's onDeleteClick, with
 * DebouncingOnClickListener dropping taps that come too soon after the previous one.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener2 extends DebouncingOnClickListener {
    final NewsListRecyclerAdapter$PlistaHolder_ViewBinding binding;
    final NewsListRecyclerAdapter.PlistaHolder holder;

    DeleteClickListener2(NewsListRecyclerAdapter$PlistaHolder_ViewBinding binding, NewsListRecyclerAdapter.PlistaHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onDeleteClick();
    }
}
