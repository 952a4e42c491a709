/*
 * Records an analytics event whenever a tab is selected or reselected in MyIssueActivity's publish
 * tabs. Position 0 logs the dynamic-tab action and any other position logs the praise-tab action,
 * both under PAGE_MINE_SETTING. Unselect events record nothing, so a tab switch is recorded only
 * for the tab gained.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

class PublishTabChangeListener implements TabLayout.OnTabSelectedListener {
    final MyIssueActivity activity;

    PublishTabChangeListener(MyIssueActivity myIssueActivity) {
        this.activity = myIssueActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        RecordManager.Where where;
        RecordManager.Action action;
        if (tab.getPosition() == 0) {
            where = RecordManager.Where.PAGE_MINE_SETTING;
            action = RecordManager.Action.DYNAMIC_TAB_CLICK_IN_PUBLISH;
        } else {
            where = RecordManager.Where.PAGE_MINE_SETTING;
            action = RecordManager.Action.PRAISE_TAB_CLICK_IN_PUBLISH;
        }
        RecordManager.record(where, action);
    }

    /**
     * Reselecting logs the same event as selecting, so each repeated tap on the current tab is
     * counted.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        RecordManager.Where where;
        RecordManager.Action action;
        if (tab.getPosition() == 0) {
            where = RecordManager.Where.PAGE_MINE_SETTING;
            action = RecordManager.Action.DYNAMIC_TAB_CLICK_IN_PUBLISH;
        } else {
            where = RecordManager.Where.PAGE_MINE_SETTING;
            action = RecordManager.Action.PRAISE_TAB_CLICK_IN_PUBLISH;
        }
        RecordManager.record(where, action);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
