/*
 * On a successful unfollow, restores the unfollowed focus icon and sets the topic's follow status
 * to 0, so the next toggle click follows again.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class UnfocusSuccessCallback implements FollowManager.TopicOpListener {
    final FollowToggleTask owner;

    UnfocusSuccessCallback(FollowToggleTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.topicHolder.normalHolder.focusIv.setImageResource(R.mipmap
                .topic_channel_focus_topic);
        owner.topicHolder.topic.setFollow_status((byte) 0);

    }

    /**
     * A failure leaves the icon and the status as they were.
     */
    @Override
    public void onFailure() {

    }
}
