/*
 * Result callback for a follow request on a topic. On success the icon switches to the
 * topic_channel_focus_topic2 image and the topic's follow status is set to 1; a failure leaves
 * both as they were.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class TopicFollowCallback2 implements FollowManager.TopicOpListener {
    final TopicFollowTask holder;

    TopicFollowCallback2(TopicFollowTask holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        holder.listener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        holder.listener.topic.setFollow_status((byte) 1);
    }
}
