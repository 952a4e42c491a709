/*
 * Tab listener that keeps a travel fragment's pager and tab styles in step with its tab layout.
 * Selecting moves the pager to the layout's selected position when that position has a page, and
 * styles the tab as selected. Reselecting a tab within the data list styles it as unselected.
 * Unselecting schedules a refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TravelTabSelectedListener implements cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.OnTabSelectedListener {
    final TravelFragment fragment;

    TravelTabSelectedListener(TravelFragment travelfragment) {
        fragment = travelfragment;
    }

    @Override
    public void onTabReselected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        if(tab.getPosition() >= fragment.pagerAdapter.getDataList().size())
        {
            return;
        } else
        {
            fragment.styleTabView(tab.getCustomView(), tab.getPosition(), false);
            return;
        }
    }

    @Override
    public void onTabSelected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        // The layout's selected position is used for both the pager and the styling, and the tab
        // is styled even when the pager has no page at that position.
        int i = fragment.mTabLayout.getSelectedTabPosition();
        if(i < fragment.mViewPager.getAdapter().getCount())
        {
            fragment.mViewPager.setCurrentItem(i, true);
        }
        fragment.styleTabView(tab.getCustomView(), i, true);
    }

    @Override
    public void onTabUnselected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        fragment.scheduleRefresh();
    }
}
