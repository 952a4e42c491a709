/*
 * Handles one location fix from the AMap client. On success it saves city, district, coordinates,
 * province and country to LocationPrefs and flags whether the district changed. On error it clears
 * the stored position. In both cases it posts a LocationEvent carrying the raw location on
 * EventBus, then stops the manager's client.
 */
package cn.pelnevik.www.covermedia.share;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.LocationEvent;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;

class LocationChangeListener implements AMapLocationListener {
    final LocationManager manager;

    LocationChangeListener(LocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.logVerbose("MapManager", aMapLocation.toString());
        final LocationEvent event = new LocationEvent();
        FMApplication app = FMApplication.getInstance();
        // A nonzero error code is treated as a failed fix.
        if (aMapLocation.getErrorCode() != 0) {
            LocationPrefs.clearPosition(app);
            event.status_code = LocationEvent.EVENT_LOCATION_FAILURE;
        } else {
            // Compared before saveDistrict overwrites the stored value. For example, stored "A"
            // and new "B" give hasChange true; moving the save above this check would always give
            // false.
            if (!LocationPrefs.getDistrict(app).equals(aMapLocation.getDistrict()))
                event.hasChange = true;
            else event.hasChange = false;
            LocationPrefs.saveCity(app, aMapLocation.getCity());
            LocationPrefs.saveDistrict(app, aMapLocation.getDistrict());
            LocationPrefs.saveLatLng(app, aMapLocation.getLatitude(), aMapLocation.getLongitude());
            LocationPrefs.saveProvince(app, aMapLocation.getProvince());
            LocationPrefs.saveCountry(app, aMapLocation.getCountry());
            event.status_code = LocationEvent.EVENT_LOCATION_SUCCESS;
        }
        event.data = aMapLocation;
        EventBus.getDefault().post(event);
        // stopLocation destroys the client and clears the LocationManager singleton, so the next
        // getInstance builds a new client.
        manager.stopLocation();
    }
}
