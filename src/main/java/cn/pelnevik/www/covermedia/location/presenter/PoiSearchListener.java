/*
 * Handles the nearby POI search result: buildLocationItems wraps the parsed places into the full
 * list, which is stored as the presenter's locationItems and sent to the view.
 */
package cn.pelnevik.www.covermedia.location.presenter;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.util.ListUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

    final LocationPresenter presenter;

    PoiSearchListener(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result is mapped to null, so it takes the same empty branch as a search with no
        // POIs.
        List<LocationItemEntity> locationItemEntities = poiResult == null ? null : presenter.parsePoiResult(poiResult);

        // With no results, or a failed search, the view gets null, and the earlier locationItems
        // are kept.
        if (ListUtils.isEmptyList(locationItemEntities)) {
            presenter.view.onLocationsLoaded(null);
        }
        else {
            // Stored before the view is called, so getLocationItems returns this same list from
            // inside onLocationsLoaded.
            presenter.locationItems = presenter.buildLocationItems(locationItemEntities);
            presenter.view.onLocationsLoaded(presenter.locationItems);
        }
    }
}
