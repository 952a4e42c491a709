/*
 * Holds a channel-list response as read from JSON: a city channel, a county channel, the main list
 * and a list of new channels. Only the main list can be replaced after reading, which setList
 * does.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ChannelListEntity {

    private ChannelEntity city_channel;
    private ChannelEntity county_channel;
    private List<ChannelEntity> list;
    private List<ChannelEntity> new_channels;

    public ChannelEntity getCity_channel() {
        return city_channel;
    }

    public ChannelEntity getCounty_channel() {
        return county_channel;
    }

    public List<ChannelEntity> getList() {
        return list;
    }

    public void setList(List<ChannelEntity> list) {
        this.list = list;
    }

    public List<ChannelEntity> getNew_channels() {
        return new_channels;
    }
}
