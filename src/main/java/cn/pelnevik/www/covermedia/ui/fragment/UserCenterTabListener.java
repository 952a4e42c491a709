/*
 * Reacts to tab selection in the user center and stores the selected position on the fragment. For
 * the first tab, it takes the trend issue page's presenter as the video controller and schedules a
 * RecyclerScrollTask 200 ms later. Unselect and reselect do nothing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.IssuePagerAdapter2;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.LogUtil;

/**
 * 个人中心Tab切换监听
 */
class UserCenterTabListener implements TabLayout.OnTabSelectedListener{
    final UserCenterFragment fragment;

    UserCenterTabListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.currentPosition = tab.getPosition();
        LogUtil.logInfo("zhubo", "mLayoutCoordinator.isEnableScrollWatch()" + fragment.mLayoutCoordinator.isEnableScrollWatch());
        if (fragment.currentPosition == 0) {
            // The cast expects the container's adapter to be an IssuePagerAdapter2, and the
            // instanceof check then guards the first page's type.
            IssuePagerAdapter2 adapter = (IssuePagerAdapter2) fragment.mContainer.getAdapter();
            if (adapter != null && adapter.getItem(0) instanceof TrendIssueFragment) {
                TrendIssueFragment trendIssueFragment = (TrendIssueFragment) adapter.getItem(0);
                fragment.videoController  = trendIssueFragment.getPresenter();

                TaskExecutor.getInstance().executeDelayed(new RecyclerScrollTask(this,trendIssueFragment), 200L);
            }

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
