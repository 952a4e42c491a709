/*
 * Result callback for an unfollow request, the mirror of the follow callback. On success the icon
 * returns to the topic_channel_focus_topic image and the topic's follow status is set to 0; on
 * failure nothing changes.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class TopicUnfollowCallback2 implements FollowManager.TopicOpListener {
    final TopicFollowTask holder;

    TopicUnfollowCallback2(TopicFollowTask holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {
        holder.listener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        holder.listener.topic.setFollow_status((byte) 0);
    }
}
