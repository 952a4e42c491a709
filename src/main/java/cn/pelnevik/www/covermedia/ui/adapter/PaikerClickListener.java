/*
 * Debounced click handler that forwards a click on a PaikerHolder row to that holder's onClick.
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaikerClickListener extends DebouncingOnClickListener {
    final PaikerAdapter$PaikerHolder_ViewBinding binding;
    final PaikerAdapter.PaikerHolder holder;

    PaikerClickListener(PaikerAdapter$PaikerHolder_ViewBinding binding, PaikerAdapter.PaikerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick();
    }
}
