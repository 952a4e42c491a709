/*
 * Keeps PreviewActivity in step with the pager: each page selection stores the position as
 * currentIndex, then shows that item; scroll callbacks do nothing.
 */
package cn.pelnevik.lib.mediapick.ui;

import androidx.viewpager.widget.ViewPager;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
  final PreviewActivity activity;

  PreviewPageChangeListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    activity.currentIndex = position;
    activity.showItem(position);
  }
}
