package cn.pelnevik.www.covermedia.ui.adapter;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

/**
 * Callback for the unfollow request that TopicFollowToggleTask starts. On success, it sets the
 * banner's focus icon to topic_channel_focus_topic and sets the entity's follow_status to 0, so
 * the next toggle follows again.
 */
class TopicUnfollowCallback implements FollowManager.TopicOpListener {

        final TopicFollowToggleTask parent;

        TopicUnfollowCallback(TopicFollowToggleTask parent) {
            this.parent = parent;
        }

        @Override
        public void onSuccess() {
            parent.owner.holderView.focusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
            parent.owner.entity.setFollow_status((byte) 0);
        }

        @Override
        public void onFailure() {

        }
    }
