package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Recreated from its caller (the class was missing from the tree): handles getSuggestChannels for
 * the channel set. On status 0 the suggested channels are added below my channels, after the
 * unsubscribed-channel label and marked as unsubscribed tiles (item type 2). The progress view
 * shown before the request is taken down when the request ends either way.
 */
class SuggestChannelsCallback extends HttpObserver<HttpResultEntity<ChannelListEntity>> {
    final ChannelSetView channelSetView;

    SuggestChannelsCallback(ChannelSetView view) {
        channelSetView = view;
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelListEntity> result) throws Exception {
        if (result == null || result.getStatus() != 0 || result.getData() == null
                || result.getData().getList() == null) {
            return;
        }
        List<ChannelEntity> channels = new ArrayList<>();
        channels.add(ChannelEntity.instanceOfUnSubscribedChannelLabelItem());
        for (ChannelEntity channel : result.getData().getList()) {
            if (channel != null) {
                channel.setItemType(2);
                channels.add(channel);
            }
        }
        channelSetView.removeChannels(channels);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(channelSetView.getContext());
    }
}
