/*
 * Debounced Butter Knife click listener that forwards a tap to FeedbackActivity.delPic2().
 * DebouncingOnClickListener filters rapid repeat taps, so one burst of clicks removes the second
 * picture once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackDelPic2ClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackDelPic2ClickListener(FeedbackActivity_ViewBinding feedbackActivity_ViewBinding, FeedbackActivity feedbackActivity) {
        this.binding = feedbackActivity_ViewBinding;
        this.activity = feedbackActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.delPic2();
    }
}
