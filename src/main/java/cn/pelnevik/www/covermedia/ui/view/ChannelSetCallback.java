/*
 * When a move to a channel is requested, posts a channel-modify event for the stored position on
 * the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import org.greenrobot.eventbus.EventBus;

class ChannelSetCallback implements ChannelSetView.MoveToChannelCallback {

    final ChannelSetLoadingCallback owner;

    final int position;

    ChannelSetCallback(ChannelSetLoadingCallback owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onMoveToChannel() {
        // The position is fixed when the callback is built, not read at move time.
        ChannelModifyEvent event = ChannelModifyEvent.getInstanceForSet(position);
        EventBus.getDefault().post(event);
    }
}
