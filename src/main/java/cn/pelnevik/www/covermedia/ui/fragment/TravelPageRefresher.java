/*
 * Runnable that asks the TravelFragment's current page to reload its data, but only when that page
 * is a BaseChannelFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TravelPageRefresher implements Runnable {
    final cn.pelnevik.www.covermedia.ui.fragment.TravelFragment fragment;

    
    TravelPageRefresher(cn.pelnevik.www.covermedia.ui.fragment.TravelFragment travelfragment)
    {
        super();
        this.fragment = travelfragment;
    }

    @Override
    public void run()
    {
        try
        {
            // The adapter and pager are both checked because the task can run when either is
            // missing; any exception from the lookup or the refresh is printed and swallowed, so
            // run never throws.
            if (fragment.pagerAdapter != null && fragment.mViewPager != null)
            {
                if (fragment.pagerAdapter.getItem(fragment.mViewPager.getCurrentItem()) instanceof BaseChannelFragment)
                {
                    ((BaseChannelFragment)fragment.pagerAdapter.getItem(fragment.mViewPager.getCurrentItem())).refreshData();
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
