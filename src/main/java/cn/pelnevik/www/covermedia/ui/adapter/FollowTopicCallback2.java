/*
 * Result listener for a follow-topic request made from a row of the follow list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

class FollowTopicCallback2 implements FollowManager.TopicOpListener {
    final MyFollowRecyclerAdapter.FollowTopicHolder holder;

    FollowTopicCallback2(MyFollowRecyclerAdapter.FollowTopicHolder holder) {
        this.holder = holder;
    }

    /**
     * On success the row shows the followed icon and its entity's follow status becomes 1, so a
     * rebind shows the same state.
     */
    @Override
    public void onSuccess() {
        holder.imgFollow.setImageResource(R.mipmap.ic_follow_topic_done);
        holder.entity.setFollowStatus(1);
    }

    /**
     * On failure the icon and status stay unchanged.
     */
    @Override
    public void onFailure() {
    }
}
