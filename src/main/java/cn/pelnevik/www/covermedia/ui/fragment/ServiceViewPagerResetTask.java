/*
 * Runnable that moves the service fragment's pager back to its first page, position 0.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * 将位置0 位置的Item 设置出来
 */
class ServiceViewPagerResetTask implements Runnable{

    final ServiceFragment fragment;

    ServiceViewPagerResetTask(ServiceFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(0);
    }
}
