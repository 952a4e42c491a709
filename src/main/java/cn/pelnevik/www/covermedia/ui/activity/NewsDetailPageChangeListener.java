/*
 * Keeps the news-detail comment bar and video playback in step with the pager. Position 1 is the
 * comment page, as NewsDetailPagerAdapter serves it; there the collect count is hidden and a video
 * detail fragment is paused. Any other position shows the count and resumes the video.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailFragment;

class NewsDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsDetailActivity activity;

    NewsDetailPageChangeListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only position 1 is treated as the comments page; position 0 and any other value count as
        // the content page.
        if (position != 1) {
            activity.mCommentBar.setCollectNumShown(true);
            // A content fragment that is not a VideoDetailFragment only gets the collect-count
            // change.
            if (activity.currentFragment instanceof VideoDetailFragment) {
                ((VideoDetailFragment) activity.currentFragment).resumeVideo();
            }
        } else {
            activity.mCommentBar.setCollectNumShown(false);
            if (activity.currentFragment instanceof VideoDetailFragment) {
                ((VideoDetailFragment) activity.currentFragment).pauseVideo();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
