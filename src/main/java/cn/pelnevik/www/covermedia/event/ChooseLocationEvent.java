/*
 * Carries a LocationItemEntity in the inherited data field.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;

public class ChooseLocationEvent extends BaseEvent<LocationItemEntity> {
}
