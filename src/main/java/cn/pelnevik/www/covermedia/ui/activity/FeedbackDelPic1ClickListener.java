/*
 * Debounced Butter Knife click listener that forwards a tap to FeedbackActivity.delPic1(). Because
 * it extends DebouncingOnClickListener, rapid repeated taps within the library's debounce window
 * reach doClick only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackDelPic1ClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackDelPic1ClickListener(FeedbackActivity_ViewBinding feedbackActivity_ViewBinding, FeedbackActivity feedbackActivity) {
        this.binding = feedbackActivity_ViewBinding;
        this.activity = feedbackActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.delPic1();
    }
}
