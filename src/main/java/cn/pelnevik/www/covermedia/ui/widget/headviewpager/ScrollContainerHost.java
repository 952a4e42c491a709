package cn.pelnevik.www.covermedia.ui.widget.headviewpager;

import android.view.View;

/**
 * Stand-in written from its callers (the class was missing): holds the contract between
 * HeaderViewPager and the pages below its header.
 */
public final class ScrollContainerHost {

    private ScrollContainerHost() {
    }

    /** A page under the header: the list HeaderViewPager hands the scroll to once the header is collapsed. */
    public interface HeaderPagerCallback {
        View getListView();
    }
}
