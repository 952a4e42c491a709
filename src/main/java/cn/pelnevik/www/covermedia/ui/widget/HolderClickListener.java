/*
 * Forwards debounced clicks to an item holder of the share menu adapter by calling its onItemClick
 * with the clicked view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HolderClickListener extends DebouncingOnClickListener {
    final NewShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding binding;
    final NewShareMenuDialog.ShareMenuAdapter.ItemHolder dialog;

    HolderClickListener(final NewShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding binding,
            final NewShareMenuDialog.ShareMenuAdapter.ItemHolder target) {
        this.binding = binding;
        dialog = target;
    }

    /**
     * ButterKnife's debouncing base calls doClick and drops repeated clicks that arrive in quick
     * succession.
     */
    @Override
    public void doClick(View view) {
        dialog.onItemClick(view);
    }
}
