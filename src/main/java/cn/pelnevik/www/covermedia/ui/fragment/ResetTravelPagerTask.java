/*
 * Runnable that moves TravelFragment's view pager back to its first page when run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class ResetTravelPagerTask implements Runnable{


    final TravelFragment fragment;
    ResetTravelPagerTask(TravelFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(0);
    }
}
