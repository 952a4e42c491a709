/*
 * Receives the result of a follow request and updates that user's row: the follow icon and the
 * stored status take the returned status, the fan count is adjusted, and its label is redrawn or
 * hidden.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FollowFansCallback implements FollowManager.FollowUserListener {
  final MyFollowRecyclerAdapter.FollowUserHolder holder;

  FollowFansCallback(MyFollowRecyclerAdapter.FollowUserHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onFollowResult(FollowFansEntity entity) {
    holder.updateFollowIcon(entity.getFollowStatus());
    holder.entity.setFollowStatus(entity.getFollowStatus());
    // The count is lowered by one only while it is positive, so it never drops below zero; for
    // example, 1 becomes 0 and the label is then hidden.
    if (holder.entity.getFanCount() > 0) {
      holder.entity.setFanCount(holder.entity.getFanCount() - 1);
    }
    holder.mTxtFans.setText(
            holder.mTxtFans.getContext().getString(R.string.text_fans_count,
                    CountFormatter.formatCount(holder.entity.getFanCount())));
    holder.mTxtFans.setVisibility(holder.entity.getFanCount() > 0 ? View.VISIBLE : View.GONE);
  }
}
