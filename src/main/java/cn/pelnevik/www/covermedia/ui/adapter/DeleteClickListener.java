/*
 * Plain click listener for a news-list delete holder that reports each click to the click tracker
 * and then checks whether the holder's adapter reference still resolves.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DeleteClickListener implements View.OnClickListener {
  final NewsListRecyclerAdapter.DeleteHolder holder;

  DeleteClickListener(NewsListRecyclerAdapter.DeleteHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    if (holder.adapterRef != null && holder.adapterRef.get() != null) {
    }
  }
}
