/*
 * Wraps one AMap location client configured for a single high-accuracy fix with address lookup.
 * startLocation attaches a LocationChangeListener and starts the client. The listener calls
 * stopLocation after its fix, which destroys the client and clears the singleton.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import cn.pelnevik.www.covermedia.FMApplication;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class LocationManager {
    private static LocationManager instance;
    private AMapLocationClient client;

    private LocationManager() {
        initOption();
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client on the application context. The options request one fix, prefer the latest
     * fix, include the address, actively scan Wi-Fi and refuse mock locations.
     */
    private void initOption() {
        Context context = FMApplication.getInstance();
        client = new AMapLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        client.setLocationOption(mLocationOption);
    }

    public synchronized void startLocation() {
        // Rebuilds the client when stopLocation has nulled it while this instance is still
        // referenced.
        if (client == null)
            initOption();
        // A new listener is attached on every start, tied to this manager.
        client.setLocationListener(new LocationChangeListener(this));
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        client = null;
        // Clears the singleton so the next getInstance creates a fresh manager and client.
        instance = null;
    }


}
