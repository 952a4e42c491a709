/*
 * Debounced listener for the more-images control of a question detail row. Accepted taps call the
 * holder's onMoreImageClick, and ButterKnife's base class drops taps that come close behind an
 * earlier one.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionMoreImageClickListener extends DebouncingOnClickListener {
    final AssistantRecyclerViewAdapter.QuestionDetailHolder holder;
    final AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding binding;

    QuestionMoreImageClickListener(AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding binding, AssistantRecyclerViewAdapter.QuestionDetailHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onMoreImageClick();
    }
}
