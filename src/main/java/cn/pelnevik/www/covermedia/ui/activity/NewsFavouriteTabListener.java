/*
 * Keeps NewsFavouriteActivity's custom tab layout, view pager and tabIndex in step. Analytics
 * record the collection action for tab 0 and the records action for any other tab.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

class NewsFavouriteTabListener implements TabLayout.OnTabSelectedListener {

    final NewsFavouriteActivity activity;

    NewsFavouriteTabListener(NewsFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The index is read from the tab layout rather than from the tab argument, and is stored
        // as tabIndex before anything else uses it.
        final int currentTabIndex = activity.mTabLayout.getSelectedTabPosition();
        activity.tabIndex = currentTabIndex;
        // Moves the pager with smooth scrolling only when the adapter has a page at that index;
        // updateTabState still runs when it has none.
        if (currentTabIndex < activity.mViewPager.getAdapter().getCount()) {
            activity.mViewPager.setCurrentItem(currentTabIndex, true);
            activity.updateTabselect(currentTabIndex);
        }

        activity.updateTabState(currentTabIndex, true);
        RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                currentTabIndex == 0 ? RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_COLLECTION
                        : RecordManager.Action.CLICK_MINE_COLLECT_AND_HISTORY_MY_RECORDS);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restyles tabs from the currently selected position, not from the tab that lost
        // selection.
        int index = activity.mTabLayout.getSelectedTabPosition();
        activity.updateTabselect(index);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View convertView = tab.getCustomView();
        // Redraws the custom view of the stored tabIndex, passing false as the selection flag.
        activity.pagerAdapter.updateTabView(activity.tabIndex, convertView, false);
    }
}
