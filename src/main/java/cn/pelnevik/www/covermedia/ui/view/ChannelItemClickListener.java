/*
 * Handles a tap on a channel tile in the channel-set view. In edit mode the channel moves to the
 * deleted list. Otherwise, for a subscribed channel, it posts a close event carrying a callback
 * that later jumps to that channel.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class ChannelItemClickListener implements View.OnClickListener {
  final ChannelRecyclerAdapter adapter;
  final ChannelEntity entity;

  ChannelItemClickListener(ChannelRecyclerAdapter adapter, ChannelEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    // Taps are dropped entirely while the adapter reports that it cannot update.
    if (!adapter.canUpdate()) return;
    if (adapter.isEditMode()) {
      adapter.moveToDeleted(entity);
    } else {
      if (entity != null) {
        // Example: with subscribed [A, B, C], tapping C gives index 2, which the callback later
        // sends as GoToChannelEvent(2).
        int index = adapter.getSubscribedChannels().indexOf(entity);
        if (index != -1) {
          CloseChannelSetViewEvent event = new CloseChannelSetViewEvent();
          event.iMoveToChannel = new ChannelMoveListener(this, index);
          EventBus.getDefault().post(event);
        }
        // This is recorded for any non-null channel, even one missing from the subscribed list.
        RecordManager.record(RecordManager.Where.CHANNEL_SET, RecordManager.Action.CLICK_CHANNEL_IN_CHANNEL_SET_VIEW);
      }
    }
  }

}
