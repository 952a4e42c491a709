/*
 * On a successful topic follow, switches the owning holder's focus icon to the followed image and
 * sets the entity's follow status to 1. A failure leaves both untouched.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class TopicFollowCallback implements FollowManager.TopicOpListener {
    final TopicFollowToggleTask holder;

    TopicFollowCallback(TopicFollowToggleTask holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.owner.holderView.focusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        holder.owner.entity.setFollow_status((byte) 1);
    }

    @Override
    public void onFailure() {

    }
}
