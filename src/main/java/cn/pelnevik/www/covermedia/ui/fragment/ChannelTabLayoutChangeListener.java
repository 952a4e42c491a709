package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

/**
 * Recreated from its caller (the class was missing from the tree): after each layout of the
 * channel tab strip, for example once the tabs were rebuilt for a new channel list, the strip is
 * scrolled and its indicator moved to the pager's current page, as ChannelScrollRunnable does.
 */
class ChannelTabLayoutChangeListener implements View.OnLayoutChangeListener {
    final ChannelFragment fragment;

    ChannelTabLayoutChangeListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        fragment.tabLayout.setScrollPosition(fragment.viewPager.getCurrentItem(), 0, true);
    }
}
