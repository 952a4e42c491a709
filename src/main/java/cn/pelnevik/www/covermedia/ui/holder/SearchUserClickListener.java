/*
 * Click listener for a user search row that forwards each accepted click to the holder's
 * onViewClicked; the debouncing base class drops clicks that come too soon after an accepted one.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchUserClickListener extends DebouncingOnClickListener {
    final SeachUserViewHolder holder;
    final SeachUserViewHolder_ViewBinding binding;

    SearchUserClickListener(final SeachUserViewHolder_ViewBinding binding, final SeachUserViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(final View view) {
        this.holder.onViewClicked();
    }
}
