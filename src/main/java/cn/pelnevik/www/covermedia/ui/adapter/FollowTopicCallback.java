/*
 * Callback for a topic follow action on a followed-topic row: on success it switches the row icon
 * to the not-followed image and sets the entity's follow status to 0, and on failure it changes
 * nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class FollowTopicCallback implements FollowManager.TopicOpListener {

    final MyFollowRecyclerAdapter.FollowTopicHolder holder;

    FollowTopicCallback(MyFollowRecyclerAdapter.FollowTopicHolder followTopicHolder) {
        this.holder = followTopicHolder;
    }

    @Override // cn.pelnevik.www.covermedia.interaction.FollowManager.TopicOpListener
    public void onSuccess() {
        this.holder.imgFollow.setImageResource(R.mipmap.ic_follow_topic_none);
        // The entity is updated along with the icon so a later rebind shows the same state.
        this.holder.entity.setFollowStatus(0);
    }

    @Override // cn.pelnevik.www.covermedia.interaction.FollowManager.TopicOpListener
    public void onFailure() {
    }
}
