/*
 * Sends a click on a good-selection item's bottom area to GoodSelectionHolder.onClickBottom,
 * debounced by ButterKnife's DebouncingOnClickListener so rapid repeat taps are dropped.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodSelectionBottomClickListener extends DebouncingOnClickListener {
    final GoodSelectionHolder_ViewBinding binding;
    final GoodSelectionHolder holder;

    GoodSelectionBottomClickListener(GoodSelectionHolder_ViewBinding binding, GoodSelectionHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickBottom();
    }
}
