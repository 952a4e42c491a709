/*
 * Debounced Butter Knife click listener that forwards a tap to FeedbackActivity.delPic3().
 * DebouncingOnClickListener drops repeat taps inside its debounce window, so the third picture is
 * deleted once per burst.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackDelPic3ClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackDelPic3ClickListener(FeedbackActivity_ViewBinding feedbackActivity_ViewBinding, FeedbackActivity feedbackActivity) {
        this.binding = feedbackActivity_ViewBinding;
        this.activity = feedbackActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.delPic3();
    }
}
