/*
 * Holds the current channel in a single shared instance that is created on the first getInstance
 * call, without synchronization; the channel stays null until setChannel is called.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**
 * 保存当前的频道
 */
public class ChannelManager {

    /**
     * Created lazily and never reset, so every caller sees the same channel.
     */
    private static ChannelManager instance;
    private ChannelEntity channel;

    public static ChannelManager getInstance(){
        if(instance == null){
            instance = new ChannelManager();
        }
        return instance;
    }

    public ChannelEntity getChannel() {
        return channel;
    }

    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }
}
