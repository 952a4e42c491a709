/*
 * Click handler that records the click for tracking and then opens the topic home page for the id
 * passed to the constructor, using the adapter's context.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TrendCommentClickListener implements View.OnClickListener {
  final MyCommentIssumeAdapter.TrendCommentHolder holder;
  final long id;

  TrendCommentClickListener(MyCommentIssumeAdapter.TrendCommentHolder holder, long id) {
    this.holder = holder;
    this.id = id;
  }

  @Override
  public void onClick(View view) {

    ClickTracker.trackClick(view);

    FollowManager.openTopicHomePage(holder.adapter.getContext(), id);
  }
}
