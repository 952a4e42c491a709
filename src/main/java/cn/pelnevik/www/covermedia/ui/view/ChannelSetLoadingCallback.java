/*
 * Hooks a channel list load into the channel set view. On start it records the adapter's selected
 * index in a move callback, posts a request to close the channel set view and hides the blank
 * view; on finish it hides the blank view again.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;

import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import org.greenrobot.eventbus.EventBus;

class ChannelSetLoadingCallback extends ChannelListCallback {

    final SetChannelsCallback holder;

    ChannelSetLoadingCallback(SetChannelsCallback holder, Context context, boolean showLoadingView) {
        super(context, showLoadingView);
        this.holder = holder;
    }

    @Override
    public void onStart() {
        // The index is captured when loading starts, so a later selection change does not alter
        // the position the move event reports.
        int selectedIndex = holder.channelSetView.adapter.getSelectedIndex();
        holder.channelSetView.setiMoveToChannel(new ChannelSetCallback(this, selectedIndex));
        EventBus.getDefault().post(new CloseChannelSetViewEvent());
        StateViewManager.getInstance().hideBlankView(holder.channelSetView.getContext());
    }

    @Override
    public void onFinish() {
        StateViewManager.getInstance().hideBlankView(holder.channelSetView.getContext());
    }
}
