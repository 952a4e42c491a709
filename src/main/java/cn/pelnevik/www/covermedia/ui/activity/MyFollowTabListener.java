package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

/**
 * Tab listener for the follow screen. The pager is handed to the parent constructor.
 */
class MyFollowTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final MyFollowActivity.FollowPagerAdapter owner;

    MyFollowTabListener(MyFollowActivity.FollowPagerAdapter owner, ViewPager viewPager) {
        super(viewPager);
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // The tab is styled as selected, the topic page reloads if it is current, then a record
        // is sent.
        owner.activity.setTabToSelected(tab);
        owner.activity.reloadTopicPageIfCurrent();

        // Recording errors are caught and printed so they never stop the tab callback.
        try {
            // When the tab position is 0 the user-tab action is recorded. Any other value records the
            // topic-tab action.
            if(tab.getPosition()==0)
                RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.USER_TAB_CLICK_IN_ATTENTION);
            else
                RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.TOPIC_TAB_CLICK_IN_ATTENTION);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        owner.activity.resetTabToUnselected(tab);
        owner.activity.reloadTopicPageIfCurrent();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
        // Keeps the selected styling on this tab.
        owner.activity.setTabToSelected(tab);
    }
}
