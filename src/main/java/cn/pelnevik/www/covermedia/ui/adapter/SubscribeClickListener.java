/*
 * Click listener for a CoverTypeAdapter.CoverItemHolder's subscribe view that forwards each
 * accepted click to the holder's onSubscribeClick. DebouncingOnClickListener drops taps that
 * arrive in quick succession.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListener extends DebouncingOnClickListener {
    final CoverTypeAdapter$CoverItemHolder_ViewBinding binding;
    final CoverTypeAdapter.CoverItemHolder holder;

    SubscribeClickListener(CoverTypeAdapter$CoverItemHolder_ViewBinding binding, CoverTypeAdapter.CoverItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onSubscribeClick();
    }
}
