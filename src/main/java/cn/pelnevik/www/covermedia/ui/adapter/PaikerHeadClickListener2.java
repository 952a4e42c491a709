/*
 * Debounced click handler that calls the PaikerHolder's onClickHead. The view binding instance is
 * stored alongside the holder, and DebouncingOnClickListener filters rapid repeat clicks before
 * doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaikerHeadClickListener2 extends DebouncingOnClickListener {
    final PaikerAdapter$PaikerHolder_ViewBinding binding;
    final PaikerAdapter.PaikerHolder holder;

    PaikerHeadClickListener2(PaikerAdapter$PaikerHolder_ViewBinding paikerAdapter$PaikerHolder_ViewBinding, PaikerAdapter.PaikerHolder paikerHolder) {
        this.binding = paikerAdapter$PaikerHolder_ViewBinding;
        this.holder = paikerHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickHead();
    }
}
