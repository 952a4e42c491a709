/*
 * Receives the result of a follow request started from a fans row and refreshes that row: the
 * follow icon, the entity's fans type and fans count, and the fans-count label.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FansFollowCallback implements FollowManager.FollowUserListener {
    final UserMessageItemAdapter.UserMessageFansHolder holder;

    FansFollowCallback(UserMessageItemAdapter.UserMessageFansHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFollowResult(FollowFansEntity followOrCancelEntity) {
        holder.setFollowIcon(followOrCancelEntity.getFollowStatus());
        holder.entity.setFans_type(followOrCancelEntity.getFollowStatus());
        // The count always goes up by one, whatever follow status came back. For example, 9
        // becomes 10 and the label shows the formatted 10.
        holder.entity.setFansCount(holder.entity.getFansCount() + 1); // 新增粉丝
        holder.mTxtFans.setText(holder.context.getString(R.string.text_fans_count, CountFormatter.formatFansCount(holder.entity.getFansCount())));
        // The label is hidden when the count is zero or less. After the increment above, that
        // happens only if the count started below zero.
        holder.mTxtFans.setVisibility(holder.entity.getFansCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A failure leaves the row unchanged.
     */
    @Override
    public void onFailure() {
    }
}
