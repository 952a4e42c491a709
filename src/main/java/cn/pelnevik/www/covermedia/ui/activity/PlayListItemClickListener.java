/*
 * Handles a tap on a play list item: it logs the click, releases players based on the activity's
 * currentPosition, then plays the holder's current adapter position.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PlayListItemClickListener
    implements View.OnClickListener
{
  final VideoPlayListActivity.VideoItemHolder holder;

  PlayListItemClickListener(VideoPlayListActivity.VideoItemHolder holder)
  {
    this.holder = holder;
  }

  public void onClick(View view)
  {
    ClickTracker.trackClick(view);
    holder.activity.releaseAllPlayers(holder.activity.currentPosition);
    holder.activity.playItem(holder.getAdapterPosition());
  }
}
