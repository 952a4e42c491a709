/*
 * Forwards each click that passes DebouncingOnClickListener's filter to the holder's
 * onSubscribeClick. A click arriving too soon after an accepted one is dropped. The binding is
 * kept next to the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverLabelSubscribeClickListener extends DebouncingOnClickListener {
    final CoverSubscribeAdapter.CoverLabelSubItemHolder holder;
    final CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding binding;

    CoverLabelSubscribeClickListener(final CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding binding, final CoverSubscribeAdapter.CoverLabelSubItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onSubscribeClick();
    }
}
