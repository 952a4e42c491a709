/*
 * Debounced click handler from the topic home page view binding. The activity's onClick receives
 * the actual clicked view, and repeat taps within one frame are dropped by ButterKnife's base
 * class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicHomePageItemClickListener extends DebouncingOnClickListener {
    final TopicHomePageActivity_ViewBinding binding;
    final TopicHomePageActivity activity;

    TopicHomePageItemClickListener(TopicHomePageActivity_ViewBinding binding, TopicHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
