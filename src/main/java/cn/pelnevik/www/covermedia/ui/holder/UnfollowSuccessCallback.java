/*
 * On a successful unfollow, restyles the TopicNewViewHolder's follow label as not followed: a red
 * add icon on the left, the unfollowed text in red, and follow status 0 on its item.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.graphics.drawable.Drawable;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;

class UnfollowSuccessCallback implements FollowManager.TopicOpListener {

    final TopicNewViewHolder topicHolder;

    UnfollowSuccessCallback(TopicNewViewHolder holder) {
        topicHolder = holder;
    }

    @Override
    public void onSuccess() {
        Drawable drawable = topicHolder.context.getResources().getDrawable(R.drawable
                .ic_new_add_red);
        // setCompoundDrawables draws nothing without explicit bounds, so the drawable's own
        // minimum width and height are used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        topicHolder.tvFollow.setCompoundDrawables(drawable, null, null, null);
        topicHolder.tvFollow.setText(topicHolder.context.getText
                (R.string.un_followed));
        topicHolder.tvFollow.setTextColor(topicHolder.context.getResources
                ().getColor(R.color.color_red));
        // Resetting to 0 mirrors the label, just as FollowSuccessCallback sets 1.
        topicHolder.item.setFollow_status(0);
    }

    @Override
    public void onFailure() {

    }
}
