/*
 * Debounced click handler from the add-text-topic view binding. Each accepted click calls onBack
 * on the held activity, and ButterKnife's base class drops repeat taps within one frame.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTxtBackClickListener extends DebouncingOnClickListener {
    final AddTxtTopicActivity_ViewBinding binding;
    final AddTxtTopicActivity activity;

    AddTxtBackClickListener(AddTxtTopicActivity_ViewBinding binding, AddTxtTopicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onBack();
    }
}
