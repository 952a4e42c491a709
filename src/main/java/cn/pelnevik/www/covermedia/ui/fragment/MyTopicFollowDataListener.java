/*
 * Handles the first page of followed topics for the topic-follow fragment. A usable response
 * replaces the adapter's data, advances the page counter and posts the total count on EventBus. A
 * missing or empty response shows the empty view and posts a count of 0, while a failure shows the
 * empty view without posting any count.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MyTopicFollowDataListener implements FollowManager.TopicListListener {
    final MyTopicFollowFragment fragment;

    MyTopicFollowDataListener(MyTopicFollowFragment myTopicFollowFragment) {
        this.fragment = myTopicFollowFragment;
    }

    @Override
    public void onTopicsLoaded(FollowTopicEntity response) {
        // The data path needs an attached context, a response and a non-empty list; anything else
        // falls through to the empty view.
        if (this.fragment.getContext() != null && response != null && !EmptyCheckUtil.isEmptyList(response.getList())) {
            List newTopics = this.fragment.convertTopicList(response.getList());
            // A total of 0 turns load-more off and appends nothing. Otherwise the adapter's extra
            // item is appended when this page already holds the whole total, as with 8 items of a
            // total of 8, but not with 10 of 20.
            if (response.getTotal_count() == 0) {
                this.fragment.superRecyclerView.setLoadMore(false);
            } else if (response.getList().size() >= response.getTotal_count()) {
                newTopics.add(this.fragment.adapter.createLoadMoreItem());
            }
            this.fragment.adapter.setMaxCount(response.getTotal_count());
            this.fragment.adapter.setData(newTopics);
            this.fragment.page++;
            FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
            event.type = FollowTopicFansCountEvent.FOLLOW_COUNT_TYPE_TOPIC;
            event.count = response.getTotal_count();
            EventBus.getDefault().post(event);
            return;
        }
        this.fragment.showEmptyView(R.string.empty_follow_topic);
        FollowTopicFansCountEvent countEvent = new FollowTopicFansCountEvent();
        countEvent.type = FollowTopicFansCountEvent.FOLLOW_COUNT_TYPE_TOPIC;
        countEvent.count = 0;
        EventBus.getDefault().post(countEvent);
    }

    @Override
    public void onFailure() {
        this.fragment.showEmptyView(R.string.empty_follow_topic);
    }
}
