/*
 * Receives the one-shot location fix. On a zero error code it stores the city and location in the
 * presenter and starts a nearby POI search; on any other code it gives the view null.
 */
package cn.pelnevik.www.covermedia.location.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationListener implements AMapLocationListener {

    final LocationPresenter presenter;

    LocationListener(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            presenter.city = aMapLocation.getCity();
            presenter.location = aMapLocation;

            presenter.searchNearby(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    aMapLocation.getCity());
        }
        else {
            presenter.view.onLocationsLoaded(null);
        }
    }
}
