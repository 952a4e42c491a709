/*
 * Keeps UserMessageActivity's tab strip and ViewPager in step. Selecting a tab moves the pager,
 * updates the tab state and records the position. Unselecting re-applies whichever tab the layout
 * now reports as selected. Reselecting clears the tab's selected look.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import java.util.HashMap;

class UserMessageTabListener implements TabLayout.OnTabSelectedListener {
    final UserMessageActivity activity;

    UserMessageTabListener(UserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int postion = activity.mTabLayout.getSelectedTabPosition();
        // The bound check keeps the pager from moving when there are more tabs than pages, but
        // updateTabSelected and the record call still run for that position.
        if (postion < activity.mViewPager.getAdapter().getCount()) {
            activity.mViewPager.setCurrentItem(postion, true);
            activity.selectTab(postion);
        }
        activity.updateTabSelected(postion, true);

        // 记录打开的消息的类型
        HashMap map = new HashMap<>();
        map.put("type", postion);
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.ITEM_CLICK_IN_MESSAGE, map);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int postion = activity.mTabLayout.getSelectedTabPosition();
        // The position comes from the tab layout rather than from the tab being left, so selectTab
        // receives the layout's current selection.
        activity.selectTab(postion);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // 再次点击时将标签设为未选中
        activity.tabAdapter.setTabSelectedState(view, false);
    }
}
