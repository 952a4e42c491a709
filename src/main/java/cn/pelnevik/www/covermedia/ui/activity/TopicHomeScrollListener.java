/*
 * Adjusts TopicHomePageActivity's views as the header pager scrolls. It shows the floating title
 * past a threshold, allows swipe refresh only at the top, and hides or shows the publish button
 * according to scroll direction.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.util.DensityUtil;

class TopicHomeScrollListener implements HeaderViewPager.ScrollListener {
    final TopicHomePageActivity activity;

    TopicHomeScrollListener(TopicHomePageActivity activity) {
        this.activity = activity;
        lastScrollY = 0;
    }

    /**
     * Offset from the previous onScroll call; it starts at 0 and is updated on every call.
     */
    int lastScrollY;

    @Override
    public void onScroll(int currentY, int maxY) {
        // The threshold is mFocusTopicIv's height plus DensityUtil.dp2px(78), so it follows the
        // icon's laid-out size.
        if (currentY > activity.mFocusTopicIv.getHeight() + DensityUtil.dp2px(78.0F)) {
            activity.setFloatTitleShown(true);
        } else {
            activity.setFloatTitleShown(false);
        }
        // Swipe refresh is enabled only at offset 0 or less, so a pull cannot start mid-scroll;
        // the state is set only when it changes.
        if (currentY > 0) {
            if (activity.mSwipeLayout.isEnabled()) {
                activity.mSwipeLayout.setEnabled(false);
            }
        } else {
            if (!activity.mSwipeLayout.isEnabled()) {
                activity.mSwipeLayout.setEnabled(true);
            }
        }
        // only toggle the publish button after a noticeable scroll distance
        if (Math.abs(currentY - lastScrollY) > 26) {
            // A smaller offset means scrolling back up and shows the button; for example, 100 to
            // 140 hides it, while 140 to 120 moves only 20 and changes nothing.
            if (currentY < lastScrollY) {
                if (activity.mPublishIv.getVisibility() == View.GONE) {
                    activity.mPublishIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (activity.mPublishIv.getVisibility() == View.VISIBLE) {
                    activity.mPublishIv.setVisibility(View.GONE);
                }
            }
        }
        lastScrollY = currentY;
    }
}
