/*
 * Carries an EventInListEntity as data and adds nothing else.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;

public class EventSubscribeEvent extends BaseEvent<EventInListEntity> {
}
