/*
 * Handles NewSearchActivity's search-type tabs and records an analytics event for each tap. When
 * pendingSearch is clear, a selection stores the tab position as searchTypeIndex and starts a new
 * search. When pendingSearch is set, one selection skips both steps, and the flag is cleared
 * afterwards. Positions 0 to 4 map to the multiple, video, live, user and topic actions, and any
 * other position falls back to the multiple action.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.google.android.material.tabs.TabLayout;

class NewSearchTabListener implements TabLayout.OnTabSelectedListener {


    final NewSearchActivity activity;

    NewSearchTabListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!activity.pendingSearch) {
            activity.searchTypeIndex = tab.getPosition();
            activity.search();
        }
        // The flag is cleared on every selection, so it suppresses at most one search.
        activity.pendingSearch = false;
        RecordManager.Action action;
        // The action comes from searchTypeIndex, not from the tab. If pendingSearch kept the index
        // at 2 while tab 4 was selected, the live action is recorded.
        switch (activity.searchTypeIndex) {
            case 0:
                action = RecordManager.Action.CLICK_SEARCH_MULTIPLE_TAB;
                break;
            case 1:
                action = RecordManager.Action.CLICK_SEARCH_VIDEO_TAB;
                break;
            case 2:
                action = RecordManager.Action.CLICK_SEARCH_LIVE_TAB;
                break;
            case 3:
                action = RecordManager.Action.CLICK_SEARCH_USER_TAB;
                break;
            case 4:
                action = RecordManager.Action.CLICK_SEARCH_TOPIC_TAB;
                break;
            default:
                action = RecordManager.Action.CLICK_SEARCH_MULTIPLE_TAB;
                break;
        }
        // The event is attributed to the channel that ChannelStateHolder holds as current.
        RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), action);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection starts no search and maps the tab's own position, so it ignores
        // searchTypeIndex.
        RecordManager.Action action;
        switch (tab.getPosition()) {
            case 0:
                action = RecordManager.Action.CLICK_SEARCH_MULTIPLE_TAB;
                break;
            case 1:
                action = RecordManager.Action.CLICK_SEARCH_VIDEO_TAB;
                break;
            case 2:
                action = RecordManager.Action.CLICK_SEARCH_LIVE_TAB;
                break;
            case 3:
                action = RecordManager.Action.CLICK_SEARCH_USER_TAB;
                break;
            case 4:
                action = RecordManager.Action.CLICK_SEARCH_TOPIC_TAB;
                break;
            default:
                action = RecordManager.Action.CLICK_SEARCH_MULTIPLE_TAB;
                break;
        }
        RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), action);
    }
}
