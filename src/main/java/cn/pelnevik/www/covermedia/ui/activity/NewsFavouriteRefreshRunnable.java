/*
 * When run, refreshes the pager page at a fixed position in NewsFavouriteActivity. A
 * NewsHistoryFragment gets refresh and a NewsFavouriteFragment gets reload; null or any other
 * fragment type is left untouched. The position is fixed at construction, but the fragment is
 * looked up only when run executes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsFavouriteFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsHistoryFragment;

class NewsFavouriteRefreshRunnable implements Runnable {

    final NewsFavouriteActivity activity;
    final int position;

    NewsFavouriteRefreshRunnable(NewsFavouriteActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        BaseFragment fragment = activity.pagerAdapter.getItem(position);
        // The instanceof test is false for null, so a missing fragment skips both branches.
        if (fragment != null && fragment instanceof NewsHistoryFragment) {
            NewsHistoryFragment newsHistoryFragment = (NewsHistoryFragment) fragment;
            newsHistoryFragment.refresh();
        }
        if (fragment != null && fragment instanceof NewsFavouriteFragment) {
            NewsFavouriteFragment newsFavouriteFragment = (NewsFavouriteFragment) fragment;
            newsFavouriteFragment.reload();
        }
    }
}
