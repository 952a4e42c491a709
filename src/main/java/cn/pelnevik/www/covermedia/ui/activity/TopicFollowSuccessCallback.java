/*
 * On a successful topic follow, switches mFocusTopicIv and mFloatFocusTopicIv to the followed
 * image and sets the topic's follow_status to 1, so the stored state matches both icons; a failure
 * changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

class TopicFollowSuccessCallback implements FollowManager.TopicOpListener {
    final TopicFollowTask holder;

    TopicFollowSuccessCallback(TopicFollowTask holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {
        holder.activity.mFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        holder.activity.mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        holder.activity.homePageEntity.getTopic().setFollow_status((byte) 1);
    }
}
