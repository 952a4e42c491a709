/*
 * Debounced Butter Knife listener that sends a click on the "more" control of a cover label row to
 * that holder's onMoreCoverClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverLabelMoreClickListener extends DebouncingOnClickListener {

    final CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding binding;

    final CoverSubscribeAdapter.CoverLabelItemHolder holder;

    CoverLabelMoreClickListener(CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding coverSubscribeAdapter$CoverLabelItemHolder_ViewBinding, CoverSubscribeAdapter.CoverLabelItemHolder coverLabelItemHolder) {
        this.binding = coverSubscribeAdapter$CoverLabelItemHolder_ViewBinding;
        this.holder = coverLabelItemHolder;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The clicked view is not passed on; the holder knows which row it is.
        this.holder.onMoreCoverClick();
    }
}
