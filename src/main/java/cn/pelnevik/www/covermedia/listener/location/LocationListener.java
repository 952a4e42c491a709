/*
 * Callback contract with two methods taking region lists, one for when they are loaded and one for
 * when they change.
 */
package cn.pelnevik.www.covermedia.listener.location;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;

import java.util.List;

public interface LocationListener {

    /**
     * @param locationItemEntities 地区列表
     */
    void onLocationsLoaded(List<LocationItemEntity> locationItemEntities);

    /**
     * @param locationItemEntities 地区列表
     */
    void onLocationsChanged(List<LocationItemEntity> locationItemEntities);
}
