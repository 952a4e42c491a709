/*
 * Follow result handler for a FollowUserViewHolder. On success it sets the follow icon and status,
 * adds one to the item's fans count, writes the formatted count into the fans text and shows that
 * text. onFailure does nothing.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FollowIncreaseCallback implements FollowManager.FollowUserListener {
    final FollowUserViewHolder holder;

    FollowIncreaseCallback(FollowUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFollowResult(FollowFansEntity result) {
        holder.updateFollowIcon(result.getFollowStatus());
        holder.newsListItemEntity.setFollow_status(result.getFollowStatus());
        holder.newsListItemEntity.setFans_count(holder.newsListItemEntity.getFans_count() + 1);

        holder.mTxtFans.setText(holder.mTxtFans.getContext().
                getString(R.string.text_fans_count, CountFormatter.formatCount(holder.newsListItemEntity.getFans_count())));

        // The fans text is always made visible here, unlike the unfollow path, which hides it at
        // zero.
        holder.mTxtFans.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {

    }
}
