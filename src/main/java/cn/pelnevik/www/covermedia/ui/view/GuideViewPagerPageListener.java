/*
 * Keeps a GuidePageTransformer told which page of a GuideViewPager is selected. Scroll progress
 * and scroll-state changes are ignored.
 */
package cn.pelnevik.www.covermedia.ui.view;

import androidx.viewpager.widget.ViewPager;

class GuideViewPagerPageListener implements ViewPager.OnPageChangeListener {
  final GuideViewPager pager;
  final GuideViewPager.GuidePageTransformer listener;

  GuideViewPagerPageListener(
      GuideViewPager pager, GuideViewPager.GuidePageTransformer listener) {
    this.pager = pager;
    this.listener = listener;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Only selection is forwarded, so the transformer learns the new index each time a page
    // becomes selected.
    listener.setCurrentPosition(position);
  }
}
