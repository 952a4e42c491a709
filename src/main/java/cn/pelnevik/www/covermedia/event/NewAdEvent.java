package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;

/**
 * 新广告
 */
public class NewAdEvent extends BaseEvent<NewAdEntity> {
}
