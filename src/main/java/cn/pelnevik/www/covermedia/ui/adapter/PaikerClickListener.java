package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on a Paiker item to holder.onClick.
 */
class PaikerClickListener extends DebouncingOnClickListener {
    final PaikerAdapter$PaikerHolder_ViewBinding binding;
    final PaikerAdapter.PaikerHolder holder;

    PaikerClickListener(PaikerAdapter$PaikerHolder_ViewBinding binding2, PaikerAdapter.PaikerHolder holder2) {
        this.binding = binding2;
        this.holder = holder2;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick();
    }
}
