/*
 * Base activity that sets up theme, layout, event bus and analytics for every app screen, and
 * tracks when the whole app moves between foreground and background. onCreate applies the day or
 * night theme before super.onCreate. It then pushes the activity onto ActivityStackManager,
 * registers it with EventBus and runs initParams, initLayout and initStatistics in that order. The
 * static startedCount is shared by all instances: onStart raises it and onStop lowers it, so its
 * change from 0 to 1 or 1 to 0 marks an app-level transition that is recorded with RecordManager.
 * onResume and onPause pair the home watcher receiver, and the analytics and foreground steps are
 * skipped while PermissionRequester reports not granted.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.login.share.QqManager;
import cn.pelnevik.www.covermedia.login.share.WeiboManager;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.EmptyEvent;
import cn.pelnevik.www.covermedia.receiver.HomeWatcherReceiver;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.PermissionRequester;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ScreenCapture;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements WhereProvider,AudioBarView, AdapterCallback {
    /**
     * Filled by initLayout from getLayoutResId; 0 means no content view was set.
     */
    protected int layoutResId = 0;
    /**
     * Read in onCreate before super.onCreate, so a subclass must change it in a field initializer
     * for it to take effect.
     */
    protected boolean themeEnabled = true;
    /**
     * Gates both the home watcher registration and the 30-minute flash check in onStart.
     */
    protected boolean homeWatchEnabled = true;
    private boolean enabledFlag = true;
    protected Handler handler = new Handler();
    private int themeMode = 0;
    /**
     * Static and shared by all instances; enterForeground raises it and leaveForeground lowers it,
     * never below zero.
     */
    private static int startedCount;//进入前台的activity数量
    /**
     * Copied from the "last_home_time" preference in onStart; 0 means nothing was recorded.
     */
    long lastHomeTime;
    /**
     * Set when the first activity starts; leaveForeground subtracts it to get seconds of use.
     */
    private static long startTime;
    /**
     * Request code for FlashActivity; its result hides all state views in onActivityResult.
     */
    private int flashRequestCode = 10000;
    /**
     * Stays 0 until the app first goes to the background, which suppresses the
     * APP_ENTER_FRONT_DESK record on the first start.
     */
    public static long leaveTime;
    long createTime=System.currentTimeMillis();
    /**
     * Single static receiver; each registerHomeWatcher call replaces the reference, and onPause
     * unregisters it before the next onResume registers a new one.
     */
    private static HomeWatcherReceiver homeWatcher;
    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS on the given context and swallows any registration
     * exception.
     */
    private static void registerHomeWatcher(Context context){
        homeWatcher=new HomeWatcherReceiver();
        IntentFilter homeFilter=new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        try{
            context.registerReceiver(homeWatcher,homeFilter);
        }catch (Exception e){}
    }

    @Override
    public void showShareMenu(final SocialShareEntity shareKit, NewsListItemEntity newsListItemEntity,RecordManager.ShareType shareType) {
        NewShareMenuDialog dialog = new NewShareMenuDialog(this);
        // ShareHelper receives the share data and a ShareCallback that carries the news item and
        // share type for this share.
        dialog.setShareListener(new ShareHelper(this,shareKit,new ShareCallback(this,newsListItemEntity,shareType)));
        dialog.show();
    }
    /**
     * A null map is replaced with a new one. For example, SUBJECT with an item stores the subject
     * id, NEWS stores the news id, and any other type stores "". A null type adds no "type" key.
     * The record uses getWhere(), which is null unless a subclass overrides it.
     */
    void reportShare(HashMap<String,Object> map,NewsListItemEntity newsItem,RecordManager.ShareType type) {
        if (null == map) map = new HashMap<>();
        if (null != newsItem) {
            Object sharedId = "";
            if (RecordManager.ShareType.SUBJECT == type) sharedId = newsItem.getSubject_id();
            else if (RecordManager.ShareType.NEWS == type) sharedId = newsItem.getNews_id();
            map.put("id",sharedId);
        }
        if (null != type) map.put("type",type.ordinal());
        RecordManager.record(getWhere(), RecordManager.Action.SHARE,map);
    }
    /**
     * Lets callbacks that arrive after the activity has finished or been destroyed drop their
     * result, along with empty responses.
     */
    protected boolean isValidResult(HttpResultEntity httpResultEntity) {
        return !this.isFinishing() && !this.isDestroyed()&& httpResultEntity != null &&
                httpResultEntity.getObject() != null;
    }

    /**
     * Must run before views are inflated, which is why onCreate calls it before super.onCreate and
     * setContentView.
     */
    protected void applyTheme() {
        int theme = ThemeUtils.isNightThemeActive(this) ? R.style.NightMode : R.style.DayMode;
        setTheme(theme);
    }

    /**
     * Applies to every activity on the stack, not just this one, and reapplies the theme before
     * notifying fragments.
     */
    public void changeTheme() {
        List<BaseActivity> activities = ActivityStackManager.getInstance().getActivityStack();
        for (BaseActivity activity : activities) {
            activity.applyTheme();
            activity.onThemeChange();
        }
    }

    /**
     * On Lollipop and above, the top system inset is zeroed so content draws under a transparent
     * status bar while the left, right and bottom insets are kept. The window flags are added on
     * every version.
     */
    protected void configFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();

            decorView.setOnApplyWindowInsetsListener((v, e) -> {
                // Runs the default inset handling first, then replaces only the top value with 0.
                WindowInsets defaultInsets = v.onApplyWindowInsets(e);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Triggers a new insets pass so the listener takes effect without waiting for a layout
            // change.
            androidx.core.view.ViewCompat.requestApplyInsets(decorView);

            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setThemeMode(int themeMode) {
        this.themeMode = themeMode;
    }

    /**
     * The default 0 makes initLayout skip setContentView and ButterKnife binding.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Passed to setStatusBarColor by initLayout; subclasses override it for another color.
     */
    protected int getStatusBarColor() {
        return ThemeUtils.getWhiteColor(getApplicationContext());
    }

    public int getThemeMode() {
        return themeMode;
    }

    /**
     * Hook called only when the started count goes from 0 to 1, before startTime is reset.
     */
    protected void onForeground() {
    }

    @Override
    public RecordManager.Where getWhere() {
        return null;
    }

    protected void initStatistics() {
        AppInitializer.init(this);
    }

    /**
     * Hook run in onCreate before the layout is set, so views are not available yet.
     */
    protected void initParams() {

    }

    /**
     * Hook run after setContentView and binding, and before the full-screen configuration.
     */
    protected void initViews() {

    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Binding must follow setContentView so the bound views exist, and initViews must follow
     * binding.
     */
    private void initLayout() {
        layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
            ButterKnife.bind(this);
        }
        setStatusBarColor(getStatusBarColor());
        initViews();

        if (isFullScreen()) {
            configFullScreen();
        }
    }


    /**
     * True only when a home time was recorded and more than 1,800,000 ms (30 minutes) have passed.
     * A lastHomeTime of 0 always gives false.
     */
    public boolean needShowFlashAgain(){
        long now = System.currentTimeMillis();
        if (now - lastHomeTime > 30 * 60 * 1000 && lastHomeTime > 0) {

            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10103, 10104 and 11103 go to the Tencent SDK with the QqManager listener,
        // and 10387 goes to ScreenCapture. Any other request hides all state views when it is the
        // flash request or returns RESULT_OK.
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance().shareListener);
        } else if (requestCode == 10387) {
            ScreenCapture.getInstance().onActivityResult(requestCode, resultCode, data);
        } else if(requestCode == flashRequestCode || resultCode == Activity.RESULT_OK){
            StateViewManager.getInstance().hideAll(this);
        }

    }

    /**
     * 通过反射把 Activity 的屏幕方向重置为未指定
     * @return 成功返回 true，出现异常返回 false
     */
    private boolean fixOrientation() {
        try {
            // Changes the ActivityInfo held in the framework Activity's private field, then
            // restores the field's accessibility.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the internal Window styleable array, resolves it against the current theme and invokes
     * the static ActivityInfo.isTranslucentOrFloating. Any reflective failure yields false.
     */
    private boolean isTranslucentOrFloating(){
        boolean result = false;
        try {
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = obtainStyledAttributes(styleable);
            Method methodParse = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            methodParse.setAccessible(true);
            result = (boolean) methodParse.invoke(null,typedArray);
            methodParse.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Android 8.0 上透明或浮动主题时重置屏幕方向
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            if (isTranslucentOrFloating()){
                boolean result = fixOrientation();
                LogUtil.logInfo("BaseActivity","onCreate fixOrientation when Oreo, result = " + result);
            }
        }

        // The theme is set before super.onCreate so the decor and content inflate with it.
        if (themeEnabled) {
            applyTheme();
        }
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().pushActivity(this);
        // EventBus rejects a subscriber with no @Subscribe method; onMainEvent gives every
        // subclass one.
        EventBus.getDefault().register(this);
        initParams();
        initLayout();
        initStatistics();
    }

    /**
     * When the count reaches 0, records TIME_USE with type 20 and whole seconds since startTime
     * (95,400 ms gives 95). It also records the exit for the current channel, calls
     * RecordManager.onAppBackground and stores leaveTime.
     */
    private void leaveForeground() {
        if (startedCount > 0) startedCount--;
        if (startedCount == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 20);
            long time = System.currentTimeMillis() - startTime;
            map.put("time", time / 1000L);
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.TIME_USE, map);
            RecordManager.record(RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.APP_EXIT_BACKGROUND);
            RecordManager.onAppBackground(this);
            leaveTime = System.currentTimeMillis();
        }
    }

    /**
     * The check runs before the increment, so only the first started activity sees 0. It records
     * the seconds spent away, provided the app has gone to the background before.
     */
    private void enterForeground() {
        if (startedCount == 0) {
            onForeground();
            startTime = System.currentTimeMillis();
            if (leaveTime != 0) {
                RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String,Object> map = new HashMap<>();
                long sub = System.currentTimeMillis() - leaveTime;
                map.put("time",sub/1000L);
                RecordManager.record(where,RecordManager.Action.APP_ENTER_FRONT_DESK,map);
            }
        }
        startedCount++;
    }

    @Override
    protected void onDestroy() {
        // Reverses the onCreate registrations and clears this activity's entries from the image
        // loader memory cache.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);
        ImageLoader.getInstance().clearMemoryCache(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EmptyEvent ev) {
        LogUtil.logVerbose("event receive in base activity");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Delivers share results returned through a new intent to the Weibo handler, if one
        // exists.
        if (WeiboManager.getInstance().getShareHandler() != null) {
            WeiboManager.getInstance().getShareHandler().doResultIntent(intent, WeiboManager.getInstance().shareCallback);
        }
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, paired with the registration in onResume.
        if(homeWatchEnabled){
            unregisterHomeWatcher(this);
        }
        super.onPause();
        // Analytics pause is skipped when permissions are not granted, matching the skip in
        // onResume.
        if(!PermissionRequester.getInstance().isGranted(this)){
        return;   
        }
        MobclickAgent.onPause(this);
    }
    /**
     * Does nothing if nothing was ever registered; the exception Android throws for a receiver not
     * registered on this context is swallowed.
     */
    private static void unregisterHomeWatcher(Context context){
        if(homeWatcher!=null){
            try{
                context.unregisterReceiver(homeWatcher);
            }catch (Exception e){}
        }
    }
    @Override
    protected void onResume() {
        if(homeWatchEnabled){
            registerHomeWatcher(this);
        }
        super.onResume();
        if(!PermissionRequester.getInstance().isGranted(this)){
            return;
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored time is cleared as soon as it is read, so a single home event triggers at
        // most one check. Example: returning 40 minutes later gives 2,400,000 > 1,800,000, which
        // sets the restart preference and opens FlashActivity in show-only mode for a result.
        lastHomeTime = PreferenceUtil.getLong(this, "last_home_time", 0);
        if(lastHomeTime > 0 && homeWatchEnabled && !PreferenceUtil.getBoolean(this, "notify_has_audio")){
                PreferenceUtil.putLong(this, "last_home_time", 0);
                long now = System.currentTimeMillis();
                if (now - lastHomeTime > 30 * 60 * 1000) {
                    PreferenceUtil.putBoolean(this, getString(R.string.preference_restart), true);
                    Intent intent = new Intent(this, FlashActivity.class);
                    intent.putExtra("is_only_show", true);
                    startActivityForResult(intent,flashRequestCode);
                }

        }
        // Foreground counting only moves while permissions are granted; onStop has the same guard
        // so increments and decrements stay paired.
        if(!PermissionRequester.getInstance().isGranted(this)){
            return;
        }
        enterForeground();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(!PermissionRequester.getInstance().isGranted(this)){
            return;
        }
        leaveForeground();
    }

    /**
     * Visits the top-level fragments and one level of their child fragments, calling
     * onThemeChanged on each BaseFragment. Fragments nested deeper are not reached.
     */
    public void onThemeChange() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) return;
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null) return;

        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment)
                ((BaseFragment) fragment).onThemeChanged();

            FragmentManager childFm = fragment.getChildFragmentManager();
            if (childFm != null) {
                List<Fragment> childFragments = childFm.getFragments();
                if (childFragments != null) {
                    for (Fragment childFragment : childFragments) {
                        if (childFragment instanceof BaseFragment) {
                            ((BaseFragment) childFragment).onThemeChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Android 8.0 上透明或浮动主题时不设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective translucency check runs on every call, but only on SDK 26 exactly.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            LogUtil.logInfo("BaseActivity","avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Does nothing where immersive mode is unsupported. When setLightStatusBar reports
     * false, white replaces the requested color.
     */
    protected void setStatusBarColor(int color) {
        if (!ImmersiveUtils.isSupported()) {
            return;
        }
        // Order: make the bar transparent, extend the layout under it, request dark icons, then
        // apply the color.
        ImmersiveUtils.setStatusBarTransparent(this, true);
        ImmersiveUtils.setFullScreenLayout(this);
        if (!ImmersiveUtils.setLightStatusBar(this, true)) {
            color = Color.WHITE;
        }
        ImmersiveUtils.setStatusBarColor(this, color);
    }

}
