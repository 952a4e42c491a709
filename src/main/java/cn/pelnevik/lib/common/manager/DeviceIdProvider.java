/*
 * Forwards device id requests to an ItemHolder, here a DeviceIdManager, and keeps the latest
 * result in a static field.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;

import app.resource.api.ItemHolder;

public class DeviceIdProvider {
    private static String deviceId = "";
    private static ItemHolder provider = new DeviceIdManager();

    public synchronized static String getDeviceId(Context context) {
        deviceId = provider.provideDeviceId(context);
        return deviceId;
    }
}
