/*
 * Callback carried by CloseChannelSetViewEvent. When invoked, it posts a GoToChannelEvent for the
 * channel index captured at tap time.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.event.GoToChannelEvent;

import org.greenrobot.eventbus.EventBus;

class ChannelMoveListener implements ChannelSetView.MoveToChannelCallback {
  final ChannelItemClickListener outer;
  final int position;

  ChannelMoveListener(ChannelItemClickListener outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override
  public void onMoveToChannel() {
    // The index was fixed at construction, so it does not follow any later reordering.
    EventBus.getDefault().post(GoToChannelEvent.newInstance(position));
  }
}
