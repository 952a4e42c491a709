/*
 * Keeps ImageGalleryActivity's page indicator in step with the pager. Each page selection stores
 * the new position on the activity and sets mPageNumber from buildPageText, given that position
 * and the adapter's count. Scroll callbacks are ignored.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

class ImageGalleryPageListener implements ViewPager.OnPageChangeListener {

    final ImageGalleryActivity activity;

    ImageGalleryPageListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        activity.mPageNumber.setText(activity.buildPageText(activity.position,activity.adapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
