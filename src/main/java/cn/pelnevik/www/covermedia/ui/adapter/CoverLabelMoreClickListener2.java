/*
 * Forwards a click on the "more" view of a cover-label row to the holder's onMoreCoverClick. The
 * debouncing base class drops further clicks that fire before the main thread's next posted task
 * runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "更多"点击事件
 */
class CoverLabelMoreClickListener2 extends DebouncingOnClickListener {
    final  CoverSubscribeAdapter.CoverLabelItemHolder holder;
    final CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding binding;

    CoverLabelMoreClickListener2(CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding binding, CoverSubscribeAdapter.CoverLabelItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onMoreCoverClick();
    }
}
