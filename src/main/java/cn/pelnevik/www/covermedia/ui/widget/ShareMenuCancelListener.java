/*
 * Debounced click listener that calls cancel on the ShareMenuPop; the DebouncingOnClickListener
 * base filters rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareMenuCancelListener extends DebouncingOnClickListener {
    final ShareMenuPop_ViewBinding binding;
    final ShareMenuPop pop;

    ShareMenuCancelListener(ShareMenuPop_ViewBinding binding, ShareMenuPop pop) {
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.cancel();
    }
}
