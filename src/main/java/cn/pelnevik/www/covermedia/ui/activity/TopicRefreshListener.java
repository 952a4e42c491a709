/*
 * Pull-to-refresh handler for TopicHomePageActivity: when the activity holds fragments, it shows
 * the spinner and tells the first two, cast to TopicHomePageFragment, to refresh.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TopicHomePageActivity topicActivity;

    TopicRefreshListener(TopicHomePageActivity topicHomePageActivity) {
        this.topicActivity = topicHomePageActivity;
    }

    @Override
    public void onRefresh() {

        // With no fragments the swipe is ignored and no refresh is started.
        if (!EmptyCheckUtil.isEmptyList(topicActivity.mFragments)) {
            topicActivity.mSwipeLayout.setRefreshing(true);
            ((TopicHomePageFragment) topicActivity.mFragments.get(0)).refresh();
            ((TopicHomePageFragment) topicActivity.mFragments.get(1)).refresh();
        }
    }
}
