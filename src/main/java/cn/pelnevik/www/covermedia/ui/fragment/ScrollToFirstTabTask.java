/*
 * Runnable that sets an AdviseFragment's pager to page 0, the first tab.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class ScrollToFirstTabTask implements Runnable  {
    final AdviseFragment fragment;

    ScrollToFirstTabTask(AdviseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(0);
    }
}
