/*
 * Passes a click on a good-selection item's video area to GoodSelectionHolder.onClickVideo.
 * Because it extends ButterKnife's DebouncingOnClickListener, a burst of taps yields a single
 * call.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodSelectionVideoClickListener extends DebouncingOnClickListener {
    final GoodSelectionHolder_ViewBinding binding;
    final GoodSelectionHolder holder;

    GoodSelectionVideoClickListener(GoodSelectionHolder_ViewBinding binding,
                                    GoodSelectionHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickVideo();
    }
}
