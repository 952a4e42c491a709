/*
 * Keeps PreviewAppActivity's currentIndex, counter and check view in step with the page the pager
 * selects. Scroll callbacks are left unused.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import androidx.viewpager.widget.ViewPager;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final PreviewAppActivity activity;

    PreviewPageChangeListener(PreviewAppActivity previewAppActivity) {
        activity = previewAppActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored so the check-box listener acts on this page.
        activity.currentIndex = position;
        activity.updateCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
