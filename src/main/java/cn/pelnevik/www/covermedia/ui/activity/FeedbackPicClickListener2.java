/*
 * Debounced click listener that forwards each click passing the debounce to
 * FeedbackActivity.clickPic. It keeps the view binding reference next to the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackPicClickListener2 extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackPicClickListener2(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clickPic();
    }
}
