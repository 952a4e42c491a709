/*
 * Debounced click handler for a feedback-screen picture; each accepted click is forwarded to
 * FeedbackActivity.clickPic().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackPicClickListener3 extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackPicClickListener3(FeedbackActivity_ViewBinding feedbackActivity_viewBinding, FeedbackActivity feedbackActivity) {
        binding = feedbackActivity_viewBinding;
        activity = feedbackActivity;
    }

    @Override
    public void doClick(View view) {
        activity.clickPic();
    }
}
