/*
 * Debounced ButterKnife click handler that hands the clicked view to
 * TopicHomePageActivity.onClick, where the view decides the action. It keeps the generated binding
 * and the activity in final fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicHomePageClickListener extends DebouncingOnClickListener {
    final TopicHomePageActivity activity;

    final TopicHomePageActivity_ViewBinding binding;

    TopicHomePageClickListener(TopicHomePageActivity_ViewBinding binding, TopicHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
