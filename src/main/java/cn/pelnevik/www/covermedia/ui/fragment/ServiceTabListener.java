/*
 * Keeps the service fragment's pager and tab styling in step with its tab bar. Selecting a tab
 * moves the pager there with animation, styles the tab as selected and records a click. The
 * recorded action depends on whether the first tab was chosen. Unselecting a tab restyles it as
 * not selected.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

/**
 * Fragment Tab切换监听
 */
class ServiceTabListener implements TabLayout.OnTabSelectedListener{
    final ServiceFragment fragment;

    ServiceTabListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position comes from the tab layout, not from the tab argument. A position at or
        // beyond the adapter count skips paging and the refresh, but the tab is still styled and
        // the click still recorded.
        int position = fragment.mTabLayout.getSelectedTabPosition();
        if(position < fragment.mViewPager.getAdapter().getCount()){
            fragment.mViewPager.setCurrentItem(position, true);
            // A refresh is posted both when a tab is selected and when one is reselected.
            fragment.postInitialRefresh();
        }
        fragment.styleTab(tab.getCustomView(), position, true);
        RecordManager.Action action = (position == 0) ?
                RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_COLLECTION :
                RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_RECORDS;
        RecordManager.record(RecordManager.getPage(ChannelStateHolder.getInstance().getCurrentChannelId()),action);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unselecting a tab beyond the data list is ignored.
        if(tab.getPosition() >= fragment.pagerAdapter.getDataList().size()) return;
        fragment.styleTab(tab.getCustomView(), tab.getPosition(), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        fragment.postInitialRefresh();
    }
}
