/*
 * Sticky background service that reports device details to the server. Each start command, and
 * each CloudPushServiceInitCompletedEvent received on EventBus, builds a map of the push id, build
 * properties, network type and device identifiers, then posts it to "setDeviceInfo" with a
 * RecordCallback. The service also runs a RecordHeartbeatTask once a minute on a one-thread
 * scheduler that lives from onCreate to onDestroy.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.event.CloudPushServiceInitCompletedEvent;
import cn.pelnevik.www.covermedia.util.DeviceUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordService extends Service {

    /**
     * Single-thread scheduler created in onCreate and shut down and cleared in onDestroy.
     */
    private ScheduledThreadPoolExecutor scheduler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        if(scheduler != null){
            scheduler.shutdown();
        } else {
            scheduler = new ScheduledThreadPoolExecutor(1);
        }
        // The first run starts at once (delay 0), then every 60 seconds.
        scheduler.scheduleAtFixedRate(new RecordHeartbeatTask(this),0, 60, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that push-init events stop reaching a destroyed service.
        EventBus.getDefault().unregister(this);
        if(scheduler != null){
            scheduler.shutdown();
            scheduler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CloudPushServiceInitCompletedEvent event){
        reportDeviceInfo();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        reportDeviceInfo();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private void reportDeviceInfo() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // No report is sent when the factory returns no push service.
        if(pushService!=null){
            HashMap<String, Object> hashMap;
            hashMap = new HashMap<>();
            hashMap.put("push_id",pushService.getDeviceId());
            hashMap.put("phone_style",Build.DEVICE);
            hashMap.put("phone_version", Build.VERSION.RELEASE);
            hashMap.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            // String.valueOf turns a null from the DeviceUtil helpers into the text "null" instead
            // of leaving the key out.
            hashMap.put("phone_imei",String.valueOf(DeviceUtil.getImei(this)));
            hashMap.put("phone_mac",String.valueOf(DeviceUtil.getMacAddress(this)));
            hashMap.put("access_mode",String.valueOf(NetworkUtil.getNetworkType(this)));
            hashMap.put("wifi_mac",String.valueOf(DeviceUtil.getWifiMac(this)));
            hashMap.put("wifi_ssid",String.valueOf(DeviceUtil.getWifiSsid(this)));
            hashMap.put("wifi_bssid",String.valueOf(DeviceUtil.getWifiBssid(this)));
            hashMap.put("os_board",String.valueOf(Build.BOARD));
            hashMap.put("os_brand",String.valueOf(Build.BRAND));
            hashMap.put("os_abi",String.valueOf(Build.CPU_ABI));
            hashMap.put("os_fingerprint",String.valueOf(Build.FINGERPRINT));
            hashMap.put("os_hardware",String.valueOf(Build.HARDWARE));
            hashMap.put("os_manufacturer",String.valueOf(Build.MANUFACTURER));
            hashMap.put("phone_gsm", String.valueOf(DeviceUtil.getGsmInfo(this)));
            LogUtil.logInfo("DeviceInfo:" + hashMap.toString());
            // Posts to the "setDeviceInfo" endpoint; the response goes to a RecordCallback built
            // with this service.
            HttpManager.getInstance().postData("setDeviceInfo", hashMap, Object
                    .class, new RecordCallback(RecordService.this));
        }
    }

}
