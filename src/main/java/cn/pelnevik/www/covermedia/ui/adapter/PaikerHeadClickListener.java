/*
 * Debounced click listener that keeps its view binding and passes each click accepted by the
 * butterknife base class to the paiker holder's onClickHead.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaikerHeadClickListener extends DebouncingOnClickListener {
    final PaikerAdapter$PaikerHolder_ViewBinding binding;
    final PaikerAdapter.PaikerHolder holder;

    PaikerHeadClickListener(PaikerAdapter$PaikerHolder_ViewBinding binding, final PaikerAdapter.PaikerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClickHead();
    }
}
