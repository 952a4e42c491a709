/*
 * Forwards clicks on the add-more control to the fragment's onAddMoreClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMoreClickListener extends DebouncingOnClickListener {

    final MyTopicFollowFragment_ViewBinding binding;
    final MyTopicFollowFragment fragment;

    AddMoreClickListener(MyTopicFollowFragment_ViewBinding binding,
                         MyTopicFollowFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAddMoreClick();
    }
}
