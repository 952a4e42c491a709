/*
 * Unfollow result handler for a FollowUserViewHolder. On success it updates the follow icon and
 * the item's follow status, lowers the stored fans count by one and rewrites the fans text. A
 * failure leaves the row unchanged.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FollowDecreaseCallback implements FollowManager.FollowUserListener {
    final FollowUserViewHolder holder;

    FollowDecreaseCallback(FollowUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFollowResult(FollowFansEntity result) {
        holder.updateFollowIcon(result.getFollowStatus());
        holder.newsListItemEntity.setFollow_status(result.getFollowStatus());
        // The count never goes below zero: a count of 0 stays 0.
        if (holder.newsListItemEntity.getFans_count() > 0) {
            holder.newsListItemEntity.setFans_count(holder.newsListItemEntity.getFans_count() - 1);
        }
        holder.mTxtFans.setText(holder.mTxtFans.getContext().
                getString(R.string.text_fans_count, CountFormatter.formatCount(holder.newsListItemEntity.getFans_count())));

        // The fans line is hidden once the count is zero or less; for example, a drop from 1 to 0
        // hides it.
        holder.mTxtFans.setVisibility(holder.newsListItemEntity.getFans_count() <=0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure() {

    }
}
