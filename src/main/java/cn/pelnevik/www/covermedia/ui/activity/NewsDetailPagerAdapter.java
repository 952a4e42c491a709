/*
 * Supplies the news-detail pager from the activity's fragments: the current content fragment at
 * position 0 and the comment fragment at position 1. When the activity has no comment bar, only
 * the content page is served.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;

class NewsDetailPagerAdapter extends FragmentPagerAdapter {
    final NewsDetailActivity activity;

    NewsDetailPagerAdapter(NewsDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Every position other than 1 maps to the content fragment.
        if (position != 1) {
            return activity.currentFragment;
        }
        return activity.commentFragment;
    }

    @Override
    public int getCount() {
        // With no comment bar the count is 1, so position 1 and the comment fragment are never
        // requested.
        return activity.hasCommentBar() ? 2 : 1;
    }
}
