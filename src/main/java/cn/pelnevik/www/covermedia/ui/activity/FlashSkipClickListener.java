/*
 * Debounced click handler that asks FlashActivity to skip its ad. Extending ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlashSkipClickListener extends DebouncingOnClickListener {
    final FlashActivity_ViewBinding binding;
    final FlashActivity activity;

    FlashSkipClickListener(FlashActivity_ViewBinding binding2, FlashActivity activity2) {
        binding = binding2;
        activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.skipAd();
    }
}
