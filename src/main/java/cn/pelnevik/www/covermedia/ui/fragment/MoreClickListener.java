/*
 * Debounced ButterKnife click handler that holds the topic list view binding and passes each
 * accepted click to the fragment's clickMore.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
    final TopicListFragment_ViewBinding binding;
    final TopicListFragment fragment;

    MoreClickListener(TopicListFragment_ViewBinding binding, TopicListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
     */
    @Override
    public void doClick(View view) {
        fragment.clickMore();
    }
}
