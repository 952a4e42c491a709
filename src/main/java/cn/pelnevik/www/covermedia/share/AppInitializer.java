/*
 * Runs app startup in two stages. preInit installs the crash handler and sets up logging, HTTP,
 * the database and the push factory, then registers cloud push if permissions are granted. init
 * returns early until permissions pass. It then loads config, registers push if preInit did not,
 * and starts analytics, the shortcut, the monitor service, the theme, the connectivity receiver
 * and background fetches. release stops the record service and resets shared media state.
 * initCloudPushOnce guards push registration with a static flag, so it happens at most once per
 * process.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.CloudPushServiceInitCompletedEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.receiver.ConnectionChangeReceiver;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.service.MonitorService;
import cn.pelnevik.www.covermedia.service.RecordService;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.ChannelUtil;
import cn.pelnevik.www.covermedia.util.ConfigManager;
import cn.pelnevik.www.covermedia.util.CrashReporter;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.PermissionRequester;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ShortcutHelper;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;

import app.http.HttpManager;
import meta.info.MetaInfoHelper;
import stats2.StatLogger;
import stats2.Statistics;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.R;

public class AppInitializer {
    /**
     * Set only at the end of init, so a call that returned early or threw lets a later call run
     * the whole sequence again.
     */
    private static boolean initialized = false;
    /**
     * Shared by preInit and init through initCloudPushOnce, so whichever stage first has
     * permissions does the registration.
     */
    private static boolean cloudPushRegistered = false;

    public static void init(Context context) {
        if (initialized) return;
        // Without permissions nothing below runs and initialized stays false.
        if (!PermissionRequester.getInstance().checkPermissions(context))
            return;
        ConfigManager.loadConfig(context);
        LoginManager.getInstance().initProvider();
        // The app version name is what gets passed as the channel argument to provinceRecordInit.
        String channelName = FileUtils.getAppVersionName(context);
        //province analyze api_init
        String netType = NetworkUtil.getNetworkType(context);
        String deviceName = MetaInfoHelper.getDeviceName(context);
        ProvinceRecordManager.provinceRecordInit(context, "YOUR_PROVINCE_APP_ID", channelName, netType, deviceName);
        // Registers push here when preInit skipped it because permissions were not yet granted.
        initCloudPushOnce(context);
        UMConfigure.setLogEnabled(false);
        // The Umeng app id comes from the configuration loaded a few lines above.
        UMConfigure.init(context, ConfigManager.getConfig().getAccounts().getUmeng().getApp_id(), ChannelUtil.getChannelName(context), 1, null);
        MobclickAgent.setCatchUncaughtExceptions(true);
        // The created flag is persisted, so the shortcut is made only on the first initialization
        // that finds the flag unset.
        if (!ShortcutHelper.isShortcutCreated(context)) {
            String appName = context.getString(R.string.app_name);
            ShortcutHelper.createShortcut(context, appName);
            ShortcutHelper.markShortcutCreated(context, true);
        }
        // On Android O and above MonitorService is not started from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            context.startService(new Intent(context, MonitorService.class));
        ThemeUtil.loadTheme(context);
        registerConnectionReceiver(context);

        Statistics.init(context);
        Statistics.appAuth("YOUR_APP_KEY", "YOUR_APP_SECRET");
        StatLogger.setEnabled(true);

        UserMessageHelper.requestMessageCount(context);
        ClubNewsManager.fetchNewClub(context);
        TaskExecutor.getInstance().execute(new CacheWarmupTask());
        ConfigLoader.loadConfig(context, false);
        LoginManager.getInstance().fetchUserInfo(FMApplication.getInstance());
        // Reached only if every step above ran without throwing; an exception leaves the flag
        // false.
        initialized = true;
        ProvinceRecordManager.appStart(MetaInfoHelper.getDeviceName(context));
    }

    public static void preInit(Context context) {
        // Installed first so that crashes in the steps below reach CrashReporter.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(context));
        PreferenceUtil.putBoolean(context, "notify_has_audio", false);
        PreferenceUtil.putLong(context, "sp_app_start_time", System.currentTimeMillis());
        initLogging(context);
        initDataHandler(context);
        DbManager.getInstance().init(context);
        // Runs before initCloudPushOnce, which obtains the push service from this factory.
        PushServiceFactory.init(context);
        if (PermissionRequester.getInstance().checkPermissions(context)) {
            initCloudPushOnce(context);
        }
        ConfigManager.loadConfig(context);
        // Umeng pre-initialization uses the app id and channel from the configuration just loaded.
        UMConfigure.preInit(context, ConfigManager.getConfig().getAccounts().getUmeng().getApp_id(), ChannelUtil.getChannelName(context));
    }

    /**
     * Stops RecordService and resets shared media state: the RtmpVideoView statics, TimeUtil's
     * suppressed flag and the video progress cache.
     */
    public static void release(Context context) {
        context.stopService(new Intent(context, RecordService.class));
        RtmpVideoView.initStatics();
        TimeUtil.suppressed = false;
        VideoProgressCache.getInstance().release();
    }

    /**
     * Starts device registration with a PushInitCallback and adds the extra vendor push channels.
     * It posts CloudPushServiceInitCompletedEvent right after the register calls, without waiting
     * for the callback.
     */
    private static void initCloudPush(Context context) {
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        cloudPushService.setLogLevel(2);
        cloudPushService.setDebug(true);
        Log.i("BootManager", "initCloudChannel push_id:" + cloudPushService.getDeviceId());
        cloudPushService.register(context, new PushInitCallback());
        MiPushRegister.register(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        HuaWeiRegister.register(FMApplication.getInstance());
        EventBus.getDefault().post(new CloudPushServiceInitCompletedEvent());
    }

    private static void initDataHandler(Context context) {
        HttpManager.init(context, new HttpRequestConfig(context));
    }

    private static void initLogging(Context context) {
        LogShutDown.init(context);
        Logger.init(context, false, "");
    }

    /**
     * The flag is set only after initCloudPush returns, so a throw there allows another attempt.
     */
    private static void initCloudPushOnce(Context context) {
        if (cloudPushRegistered) return;
        initCloudPush(context);
        cloudPushRegistered = true;
    }

    private static void registerConnectionReceiver(Context context) {
        // The receiver is registered on the context passed in and listens for connectivity change
        // broadcasts.
        context.registerReceiver(new ConnectionChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
