/*
 * Click handler that the settings view binding creates: a debounced tap calls
 * SetActivity.version(), with rapid repeat taps dropped by ButterKnife's
 * DebouncingOnClickListener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetVersionClickListener extends DebouncingOnClickListener {
  final SetActivity activity;
  final SetActivity_ViewBinding binding;

    SetVersionClickListener(SetActivity_ViewBinding binding2, SetActivity activity2) {
        super();
        binding = binding2;
        activity = activity2;
    }

    @Override
    public void doClick(View p) {
        activity.version();
    }
}
