/*
 * Declares what LocationPresenter offers: the last built location list, the selected item, keyword
 * search and a location request.
 */
package cn.pelnevik.www.covermedia.location.presenter;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;

import java.util.List;

public interface LocationView {

    List<LocationItemEntity> getLocationItems();

    void setSelectedItem(LocationItemEntity itemEntity);

    void addKeyword(String keyword);

    void requestLocation();
}
