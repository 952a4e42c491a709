/*
 * Debounced ButterKnife click listener for ScreenShotActivity that forwards the clicked view to
 * the activity's onClick. Repeat clicks are dropped by the base class until the current dispatch
 * completes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenShotViewClickListener extends DebouncingOnClickListener {
    private final ScreenShotActivity_ViewBinding binding;
    private final ScreenShotActivity activity;

    ScreenShotViewClickListener(ScreenShotActivity_ViewBinding screenShotActivity_viewBinding, ScreenShotActivity screenShotActivity) {
        this.binding = screenShotActivity_viewBinding;
        this.activity = screenShotActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
