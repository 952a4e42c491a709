/*
 * Click handler built for SetFragment_ViewBinding that opens the favourites screen through
 * SetFragment.goMyFavourite. ButterKnife's debouncing base class drops clicks that arrive before
 * it re-enables itself on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFavouriteClickListener extends DebouncingOnClickListener {
    final SetFragment_ViewBinding binding;
    final SetFragment fragment;

    SetFavouriteClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goMyFavourite();
    }
}
