/*
 * On a successful follow, restyles the TopicNewViewHolder's follow label as followed: no icon, the
 * followed text in the night gray color, and follow status 1 on its item.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class FollowSuccessCallback implements FollowManager.TopicOpListener {
    final TopicNewViewHolder topicHolder;

    FollowSuccessCallback(TopicNewViewHolder holder) {
        topicHolder = holder;
    }

    @Override
    public void onSuccess() {
        topicHolder.tvFollow.setCompoundDrawables(null, null, null, null);
        topicHolder.tvFollow.setText(topicHolder.context.getText
                (R.string.followed));
        topicHolder.tvFollow.setTextColor(topicHolder.context.getResources
                ().getColor(R.color.g1_night));
        // The status change mirrors the label, and UnfollowSuccessCallback resets both the label
        // and the status to 0.
        topicHolder.item.setFollow_status(1);
    }

    @Override
    public void onFailure() {

    }
}
