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
        // mobile radio. No event is sent then.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 任一网络信息为空时不发送状态
        if (mobileInfo == null || wifiInfo == null) {
            return;
        }
        // 0：未连接，1：移动网络，2：WiFi
        if (!mobileInfo.isConnected() && !wifiInfo.isConnected()) {
            EventBus.getDefault().post(new NetStatusChangeEvent(0));
        } else {
            // When both networks are connected, mobile is tested first, so the event carries 1 and
            // never 2.
            if (mobileInfo.isConnected()) {
                EventBus.getDefault().post(new NetStatusChangeEvent(1));
            } else if (wifiInfo.isConnected()) {
                EventBus.getDefault().post(new NetStatusChangeEvent(2));
            }
        }
    }
}
