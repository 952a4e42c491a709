/*
 * Refreshes the page currently shown in the service fragment's pager. When run, it fetches the
 * current item and calls refreshData only if that item is a BaseChannelFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * 对当前Fragment数据进行刷新操作
 */
class ServiceCurrentFragmentTask implements Runnable{

    final ServiceFragment fragment;

    ServiceCurrentFragmentTask(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips silently while the adapter or the pager is unset. Any error from getItem or from
        // the refresh is printed and dropped.
        if(null != fragment.pagerAdapter && null != fragment.mViewPager){
            try{
                if( fragment.pagerAdapter.getItem( fragment.mViewPager.getCurrentItem()) instanceof BaseChannelFragment){
                    BaseChannelFragment currentFragment = (BaseChannelFragment)  fragment.pagerAdapter.getItem(fragment.mViewPager.getCurrentItem());
                    currentFragment.refreshData();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
