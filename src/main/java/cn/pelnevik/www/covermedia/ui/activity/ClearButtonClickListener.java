/*
 * Passes a debounced click from the search screen's view binding to NewSearchActivity.clear().
 * ButterKnife's base class drops repeat clicks that arrive before the first one has been
 * dispatched.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearButtonClickListener extends DebouncingOnClickListener {
    private final NewSearchActivity_ViewBinding binding;
    private final NewSearchActivity activity;

    ClearButtonClickListener(NewSearchActivity_ViewBinding newSearchActivity_viewBinding, NewSearchActivity newSearchActivity) {
        this.binding = newSearchActivity_viewBinding;
        this.activity = newSearchActivity;
    }

    @Override
    public void doClick(View view) {
        activity.clear();
    }
}
