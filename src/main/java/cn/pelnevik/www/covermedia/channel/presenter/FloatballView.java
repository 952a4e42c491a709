/*
 * Declares the three requests FloatballPresenter serves: loading channels, reacting to channel
 * changes, and loading a bubble.
 */
package cn.pelnevik.www.covermedia.channel.presenter;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

public interface FloatballView {

    void loadChannels();

    void onChannelModified(ChannelModifyEvent event, boolean isModifyManual);

    void loadBubble(String id, String dateUpdate);
}
