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
 * unsubscribed-channel label and marked as unsubscribed tiles (item type 2), in place of any
 * suggestions an earlier opening showed. The progress view shown before the request is taken
 * down when the request ends either way.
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
        // the section an earlier opening of the editor showed gives way to this one
        List<ChannelEntity> shown = channelSetView.adapter.getItems();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (ChannelSetRefresher.isSuggestion(shown.get(i))) {
                shown.remove(i);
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
