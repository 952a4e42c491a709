/*
 * Routes a debounced tap on the bound view to AddVideoTopicActivity.back(); the ButterKnife base
 * class drops repeat taps that arrive before its posted re-enable runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVideoBackClickListener extends DebouncingOnClickListener {
    AddVideoBackClickListener(AddVideoTopicActivity_ViewBinding binding, AddVideoTopicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }

    final AddVideoTopicActivity_ViewBinding binding;
    final AddVideoTopicActivity activity;
}
