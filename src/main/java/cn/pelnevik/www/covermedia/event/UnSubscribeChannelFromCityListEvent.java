package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**
 * A city channel was changed from the city list.
 */
public class UnSubscribeChannelFromCityListEvent {

    private ChannelEntity entity;

    public UnSubscribeChannelFromCityListEvent(ChannelEntity entity) {
        this.entity = entity;
    }

    public ChannelEntity getEntity() {
        return entity;
    }
}
