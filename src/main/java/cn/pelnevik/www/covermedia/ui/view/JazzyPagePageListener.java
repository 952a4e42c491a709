/*
 * Passes the selected page index of a JazzyViewPager to its ScaleTransformer. Scroll offsets and
 * state changes are ignored.
 */
package cn.pelnevik.www.covermedia.ui.view;

import androidx.viewpager.widget.ViewPager;

class JazzyPagePageListener implements ViewPager.OnPageChangeListener {
  final JazzyViewPager pager;
  final JazzyViewPager.ScaleTransformer listener;

  JazzyPagePageListener(
      JazzyViewPager pager, JazzyViewPager.ScaleTransformer listener) {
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
    // setPosition receives the new index each time a page becomes selected.
    listener.setPosition(position);
  }
}
