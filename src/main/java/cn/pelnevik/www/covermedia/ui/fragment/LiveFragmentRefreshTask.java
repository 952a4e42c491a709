/*
 * Runnable that tells the live fragment's current pager page to scroll to the top and refresh,
 * when that page is a channel fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class LiveFragmentRefreshTask implements Runnable {

    public LiveFragmentRefreshTask(LiveFragment fragment) {
        this.fragment = fragment;
    }

    final LiveFragment fragment;

    @Override
    public void run() {
        try {
            // Both the adapter and the pager must exist. Pages that are not channel fragments are
            // left alone.
            if (fragment.pagerAdapter != null && fragment.mViewPager != null)
                if (fragment.pagerAdapter.getItem(this.fragment.mViewPager.getCurrentItem()) instanceof BaseChannelFragment) {
                    ((BaseChannelFragment) fragment.pagerAdapter.getItem(this.fragment.mViewPager.getCurrentItem())).scrollToTopAndRefresh();
                }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed refresh does not propagate out
            // of run.
            e.printStackTrace();
        }
    }
}
