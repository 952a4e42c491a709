/*
 * Opens the poster's user center when an avatar in a trend row is clicked. The click goes to the
 * tracker first. The context comes from the holder's item view, reached by casting the holder to
 * RecyclerView.ViewHolder, and the second id passed is 0.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class UserAvatarClickListener implements View.OnClickListener {
  final MyTrendIssumeAdapter.BaseTrendViewHolder holder;

  final DynamicItemEntity entity;

  UserAvatarClickListener(MyTrendIssumeAdapter.BaseTrendViewHolder holder, DynamicItemEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
    FollowManager.openUserCenter(((RecyclerView.ViewHolder) holder).itemView.getContext(), entity.getUser_id(), 0L);
  }
}
