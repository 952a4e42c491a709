/*
 * Handles later pages of followed topics for the topic-follow fragment, appending them to what the
 * adapter already holds and advancing the page counter. Load-more is stopped first on every path.
 * A failure, a missing response or an empty list shows the empty view, whatever the adapter is
 * already showing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

class MyTopicFollowRefreshListener implements FollowManager.TopicListListener {
    final MyTopicFollowFragment fragment;

    MyTopicFollowRefreshListener(MyTopicFollowFragment myTopicFollowFragment) {
        this.fragment = myTopicFollowFragment;
    }

    @Override
    public void onTopicsLoaded(FollowTopicEntity response) {
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.stopLoadMore();
        }
        if (this.fragment.getContext() != null && response != null && !EmptyCheckUtil.isEmptyList(response.getList())) {
            List newTopics = this.fragment.convertTopicList(response.getList());
            // Counts the rows already in the adapter plus this page: 10 held and 5 new against a
            // total of 15 appends the adapter's extra item.
            if (this.fragment.adapter.getData().size() + response.getList().size() >= response.getTotal_count()) {
                newTopics.add(this.fragment.adapter.createLoadMoreItem());
            }
            this.fragment.adapter.addData(newTopics);
            this.fragment.page++;
            return;
        }
        this.fragment.showEmptyView(R.string.empty_follow_topic);
    }

    @Override
    public void onFailure() {
        if (this.fragment.superRecyclerView != null) {
            this.fragment.superRecyclerView.stopLoadMore();
        }
        this.fragment.showEmptyView(R.string.empty_follow_topic);
    }
}
