/*
 * Debounced ButterKnife click for TopicHomePageActivity that hands the clicked view to the
 * activity's onClick. The binding and activity references are fixed at construction, and it keeps
 * no other state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicHomeBindClickListener extends DebouncingOnClickListener {
    private final TopicHomePageActivity_ViewBinding binding;
    private final TopicHomePageActivity activity;

    TopicHomeBindClickListener(TopicHomePageActivity_ViewBinding topicHomePageActivity_viewBinding, TopicHomePageActivity topicHomePageActivity) {
        this.binding = topicHomePageActivity_viewBinding;
        this.activity = topicHomePageActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
