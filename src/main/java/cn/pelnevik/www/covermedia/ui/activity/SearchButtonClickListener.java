/*
 * Passes a debounced click from the search screen's view binding to NewSearchActivity.search().
 * ButterKnife's base class drops repeat clicks until the first one has been dispatched.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {
    private final NewSearchActivity_ViewBinding binding;
    private final NewSearchActivity activity;

    SearchButtonClickListener(NewSearchActivity_ViewBinding newSearchActivity_viewBinding, NewSearchActivity newSearchActivity) {
        this.binding = newSearchActivity_viewBinding;
        this.activity = newSearchActivity;
    }

    @Override
    public void doClick(View view) {
        activity.search();
    }
}
