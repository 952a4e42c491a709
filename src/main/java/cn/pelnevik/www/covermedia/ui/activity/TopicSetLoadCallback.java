/*
 * Receives a page of followed topics from FollowManager for TopicSetActivity and hides the loading
 * view. It then either shows the empty-topic view, or appends the converted items to the adapter
 * and advances pageNumber.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

class TopicSetLoadCallback implements FollowManager.TopicListListener {
    final TopicSetActivity activity;

    TopicSetLoadCallback(TopicSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.mRecyclerView != null) {
            activity.mRecyclerView.hideLoading();
        }
        activity.updateEmptyView(R.string.empty_topic_set);

    }

    @Override
    public void onTopicsLoaded(FollowTopicEntity topicList) {
        if (activity.mRecyclerView != null) {
            activity.mRecyclerView.hideLoading();
        }
        // A finishing activity, a null result or an empty topic list all show the empty view, even
        // when earlier pages have already filled the adapter.
        if (activity.isFinishing() || topicList == null || EmptyCheckUtil.isEmptyList(topicList.getList())) {
            activity.updateEmptyView(R.string.empty_topic_set);
        } else {
            List items = activity.toListItems(topicList.getList());
            // The new page is converted first and the existing rows are inserted ahead of it, so
            // setItems receives the old rows followed by this page.
            items.addAll(0, activity.adapter.getItems());
            // For example, 10 held items plus 5 received against a total_count of 15 reaches the
            // total, so a load-more item is added after them.
            if (activity.adapter.getItems().size() + topicList.getList().size() >= topicList.getTotal_count()) {
                items.add(activity.adapter.createLoadMoreItem());
            }
            activity.adapter.setItems(items);
            // pageNumber advances only after a non-empty page.
            activity.pageNumber++;
        }
    }
}
