/*
 * Syncs TopicHomePageActivity with its view pager. On page selection it stores the index as
 * tabIndex, selects the matching tab and makes that page's fragment the scroll view's current
 * scrollable container. While the header is expanded it also scrolls the fragment's list back to
 * the top. The swipe layout is turned off during a drag and back on when the pager settles.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.ScrollContainerHost;

class TopicHomePageViewPagerListener implements ViewPager.OnPageChangeListener {

    final TopicHomePageActivity activity;

    TopicHomePageViewPagerListener(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.tabIndex = i;
        activity.selectTab(i);
        // Every mFragments entry must implement ScrollContainerHost.HeaderPagerCallback, or this
        // cast throws ClassCastException.
        activity.mScrollView.setCurrentScrollableContainer((ScrollContainerHost.HeaderPagerCallback) activity.mFragments.get(i));
        // The reset to position 0 is skipped when the header is collapsed, or when the fragment or
        // its recycler view is null.
        if (!activity.mScrollView.isHeaderCollapsed() &&
                null != activity.mFragments.get(activity.tabIndex) &&
                null != ((TopicHomePageFragment) activity.mFragments.get(activity.tabIndex)).getRecyclerView()) {
            ((TopicHomePageFragment) activity.mFragments.get(activity.tabIndex)).getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle leaves the swipe layout as it is
        switch (state) {
            case ViewPager.SCROLL_STATE_SETTLING:
                activity.mSwipeLayout.setEnabled(true);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // While the pager is dragged, the swipe layout cannot react to the gesture.
                activity.mSwipeLayout.setEnabled(false);
                break;
            default:
                break;
        }
    }
}
