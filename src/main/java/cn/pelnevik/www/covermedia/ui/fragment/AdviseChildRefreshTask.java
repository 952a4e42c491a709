/*
 * Runnable that asks the page shown in an AdviseFragment's pager to scroll to top and refresh, but
 * only when that page is a BaseChannelFragment and both the adapter and pager are set.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class AdviseChildRefreshTask implements Runnable  {
    final AdviseFragment fragment;

    AdviseChildRefreshTask(AdviseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if(fragment.pagerAdapter!=null&&fragment.mViewPager!=null) {
            // Any exception from the lookup or refresh, such as an index past the adapter's count,
            // is printed and dropped.
            try {
                if (fragment.pagerAdapter.getItem(fragment.mViewPager.getCurrentItem()) instanceof BaseChannelFragment)
                    ((BaseChannelFragment) fragment.pagerAdapter.getItem(fragment.mViewPager.getCurrentItem())).scrollToTopAndRefresh();
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }
}
