/*
 * On a successful unfollow, switches mFocusTopicIv and mFloatFocusTopicIv back to the unfollowed
 * image and sets the topic's follow_status to 0; a failed unfollow leaves the icons and status
 * unchanged.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

class TopicUnfollowSuccessCallback implements FollowManager.TopicOpListener {
    final TopicFollowTask holder;

    TopicUnfollowSuccessCallback(TopicFollowTask holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {
        holder.activity.mFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        holder.activity.mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        holder.activity.homePageEntity.getTopic().setFollow_status((byte) 0);
    }
}
