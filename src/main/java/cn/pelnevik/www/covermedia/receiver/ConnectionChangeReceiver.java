/*
 * Turns a connectivity broadcast into a NetStatusChangeEvent on the default EventBus. The event
 * carries 0 when no network is connected, 1 when mobile is connected, and 2 when only Wi-Fi is.
 * Nothing is posted when the connectivity service or both network infos are unavailable.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.pelnevik.www.covermedia.event.NetStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 需要权限ACCESS_NETWORK_STATE
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == cm) return;
        // getNetworkInfo returns null for a type the device does not support, for example no
        // mobile radio. That type then counts as not connected.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 两种网络信息都为空时不发送状态
        if (mobileInfo == null && wifiInfo == null) {
            return;
        }
        // A null info counts as not connected, so a device without mobile hardware can still
        // report Wi-Fi.
        boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
        boolean wifiConnected = wifiInfo != null && wifiInfo.isConnected();
        // 0：未连接，1：移动网络，2：WiFi
        if (!mobileConnected && !wifiConnected) {
            EventBus.getDefault().post(new NetStatusChangeEvent(0));
        } else {
            // Mobile is checked first, so a device connected on both mobile and Wi-Fi posts 1, not
            // 2.
            if (mobileConnected) {
                EventBus.getDefault().post(new NetStatusChangeEvent(1));
            } else if (wifiConnected) {
                EventBus.getDefault().post(new NetStatusChangeEvent(2));
            }
        }
    }
}
