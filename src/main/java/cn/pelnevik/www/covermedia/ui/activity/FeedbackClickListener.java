/*
 * Debounced click listener, built by the container activity's view binding, that forwards each
 * click accepted by the DebouncingOnClickListener base class to the activity's goFeedback method.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
    final NewActiveContainerActivity_ViewBinding binding;
    final NewActiveContainerActivity activity;

    FeedbackClickListener(NewActiveContainerActivity_ViewBinding binding, NewActiveContainerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goFeedback();
    }
}
