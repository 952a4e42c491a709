/*
 * Tab listener that keeps a live fragment's view pager and tab styling in step with its tab
 * layout. Selecting moves the pager, schedules a refresh and styles the tab as selected.
 * Reselecting styles it as unselected, and unselecting schedules a refresh. Each selection is
 * logged: position 0 as one action, any other position as another.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;

class LiveTabSelectedListener implements cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.OnTabSelectedListener {
    final LiveFragment fragment;

    LiveTabSelectedListener(LiveFragment livefragment) {
        fragment = livefragment;
    }

    @Override
    public void onTabReselected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        // Positions at or past the size of the pager adapter's data list are ignored, so tabs
        // without a page are not restyled.
        if(tab.getPosition() >= fragment.pagerAdapter.getDataList().size())
        {
            return;
        } else
        {
            fragment.updateTabView(tab.getCustomView(), tab.getPosition(), false);
            return;
        }
    }

    @Override
    public void onTabSelected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        // This reads the layout's selected position, not tab.getPosition(). The pager is moved and
        // a refresh scheduled only when that position has a page, but the tab is restyled either
        // way.
        int i = fragment.mTabLayout.getSelectedTabPosition();
        if(i < fragment.mViewPager.getAdapter().getCount())
        {
            fragment.mViewPager.setCurrentItem(i, true);
            fragment.refreshDelayed();
        }
        fragment.updateTabView(tab.getCustomView(), i, true);
        RecordManager.record(RecordManager.getPageByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), i == 0 ? RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_COLLECTION : RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_RECORDS);
    }

    @Override
    public void onTabUnselected(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        fragment.refreshDelayed();
    }
}
