/*
 * When the user center header stops scrolling, takes the pager's first page as a
 * TrendIssueFragment and makes its presenter the fragment's video controller, bound to that page's
 * RecyclerView.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.ui.adapter.IssuePagerAdapter2;
import cn.pelnevik.www.covermedia.util.LogUtil;

class UserCenterScrollListener implements HeaderViewPager.HeaderScrollListener {
    final UserCenterFragment fragment;

    UserCenterScrollListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override // cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager.HeaderScrollListener
    public void onScrollStopped() {
        LogUtil.logInfo("zhubo", "\u4e2a\u4eba\u4e2d\u5fc3\u6eda\u52a8\u505c\u6b621");
        // A wrong adapter or page type, or a page without its list, throws here and is only
        // printed. If the throw comes after the assignment, videoController already holds the new
        // presenter.
        try {
            TrendIssueFragment trendIssueFragment = (TrendIssueFragment) ((IssuePagerAdapter2) this.fragment.mContainer.getAdapter()).getItem(0);
            this.fragment.videoController = trendIssueFragment.getPresenter();
            this.fragment.videoController.onListBind(trendIssueFragment.getListView().getRecyclerView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
