/*
 * Snaps ChannelFragment's tab strip to the view pager's current page with a position offset of
 * zero, so the strip and the pager agree.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class ChannelScrollRunnable implements Runnable {
  final ChannelFragment fragment;

  ChannelScrollRunnable(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.tabLayout.setScrollPosition(fragment.viewPager.getCurrentItem(), 0, true);
  }
}
