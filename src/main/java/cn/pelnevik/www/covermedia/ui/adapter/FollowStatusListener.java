/*
 * After a follow request succeeds, updates a MyFollowRecyclerAdapter.FollowUserHolder to match.
 * The icon and the entity's status take the returned status, and the entity's fan count rises by
 * one. The fans label is then redrawn and made visible. Failures change nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FollowStatusListener implements FollowManager.FollowUserListener {
    final MyFollowRecyclerAdapter.FollowUserHolder holder;

    FollowStatusListener(MyFollowRecyclerAdapter.FollowUserHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {}

    @Override
    public void onFollowResult(FollowFansEntity entity) {
        holder.updateFollowIcon(entity.getFollowStatus());
        holder.entity.setFollowStatus(entity.getFollowStatus());
        // The count is incremented locally, not read from the result: 41 becomes 42 and is
        // formatted into text_fans_count.
        holder.entity.setFanCount(holder.entity.getFanCount() + 1);
        holder.mTxtFans.setText(holder.mTxtFans.getContext().getString(R.string.text_fans_count, CountFormatter.formatNumber(holder.entity.getFanCount())));
        holder.mTxtFans.setVisibility(View.VISIBLE);
    }
}
