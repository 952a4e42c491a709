/*
 * On a successful topic follow, switches the holder's focus icon to the followed image and sets
 * the topic's follow status to 1, so the next toggle click unfollows.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class FocusSuccessCallback implements FollowManager.TopicOpListener {
    final FollowToggleTask owner;

    FocusSuccessCallback(FollowToggleTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.topicHolder.normalHolder.focusIv.setImageResource(R.mipmap
                .topic_channel_focus_topic2);
        owner.topicHolder.topic.setFollow_status((byte) 1);
    }

    /**
     * A failure leaves the icon and the status unchanged.
     */
    @Override
    public void onFailure() {

    }
}
