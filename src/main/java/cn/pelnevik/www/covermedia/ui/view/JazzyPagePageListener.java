package cn.pelnevik.www.covermedia.ui.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards only b(int), passing the position to the scale transformer.
 */
class JazzyPagePageListener implements ViewPager.f_2 {
  final JazzyViewPager pager;
  final JazzyViewPager.ScaleTransformer listener;

  JazzyPagePageListener(
      JazzyViewPager pager, JazzyViewPager.ScaleTransformer listener) {
    this.pager = pager;
    this.listener = listener;
  }

  @Override
  public void a(int position) {
  }

  @Override
  public void a(int position, float offset, int offsetPixels) {
  }

  @Override
  public void b(int position) {
    listener.setPosition(position);
  }
}
