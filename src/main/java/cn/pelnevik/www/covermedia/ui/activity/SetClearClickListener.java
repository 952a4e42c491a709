/*
 * Calls SetActivity.clear() on a tap. The ButterKnife debouncing base class ensures that a burst
 * of taps within one main-thread pass triggers it once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClearClickListener extends DebouncingOnClickListener {

    SetClearClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clear();
    }

    final SetActivity_ViewBinding binding;
    final SetActivity activity;
}
