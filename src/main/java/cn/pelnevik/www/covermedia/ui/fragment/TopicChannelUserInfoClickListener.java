/*
 * Click handler built for TopicChannelFragment_ViewBinding that calls
 * TopicChannelFragment.onClickUserInfo. ButterKnife's debouncing base class drops repeat clicks
 * that arrive before it re-enables itself on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicChannelUserInfoClickListener extends DebouncingOnClickListener {
    final TopicChannelFragment_ViewBinding binding;
    final TopicChannelFragment fragment;

    TopicChannelUserInfoClickListener(TopicChannelFragment_ViewBinding binding, TopicChannelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickUserInfo();
    }
}
