/*
 * Debounced click handler from the add-text-topic view binding that calls onSubmit on the held
 * activity. ButterKnife's base class drops repeat taps within one frame, so a quick double tap
 * does not call onSubmit twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTxtSubmitClickListener extends DebouncingOnClickListener {
    final AddTxtTopicActivity_ViewBinding binding;
    final AddTxtTopicActivity activity;

    AddTxtSubmitClickListener(AddTxtTopicActivity_ViewBinding binding, AddTxtTopicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onSubmit();
    }
}
