/*
 * A suggested channel group made of a channel name, its second-level channels and a flag that
 * marks a "more cities" entry. It has getters only.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 频道推荐实体
 */

public class NewSuggestChannelEntity {
    private String channel = "";
    private List<ChannelEntity> second_channels;
    private boolean getMoreCityFlag= false; // 是否是更多城市条目

    public String getChannel() {
        return channel;
    }

    public List<ChannelEntity> getSecond_channels() {
        return second_channels;
    }

    public boolean isGetMoreCityFlag() {
        return getMoreCityFlag;
    }

    /**
     * Returns the same value as isGetMoreCityFlag.
     */
    public boolean isMoreCityItem() {
        return isGetMoreCityFlag();
    }
}
