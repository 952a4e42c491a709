/*
 * Base activity that runs a fixed setup sequence and exposes empty hooks that subclasses override.
 * attachBaseContext wraps the context with a locale chosen from LocaleManager when its testMode is
 * on. onCreate sets keep-screen-on, attaches the ToggleService, applies the theme and locale,
 * registers the activity with ActivityRegistry and EventBus, then calls initParams and initLayout,
 * which sets the content view, binds views, colours the status bar and calls initViews and
 * initListener, and finally applies the gray filter. onDestroy undoes the registrations, and
 * EventBus events toggle the gray filter while the activity lives.
 */
package cn.pelnevik.lib.views.activities;

import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.res.ids.ToggleConfig;
import app.core.lib.common.ToggleService;
import app.core.lib.common.activity.ActivityRegistry;
import app.base.registry.ServiceLocator;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.lib.common.manager.LocaleManager;
import cn.pelnevik.lib.views.event.ViewEventCheck;
import cn.pelnevik.lib.views.utils.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acticity基类
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Filled from getLayoutResId in initLayout; 0 means no content view is set.
     */
    protected int mResId = 0;
    /**
     * When true, onCreate calls applyTheme just after super.onCreate.
     */
    protected boolean isDefault = true;

    /**
     * Set by getLocaleContext during attachBaseContext and reused by initLocale in onCreate and
     * onStart. Outside testMode it stays 1, and neither method runs.
     */
    private int currentLocaleType = 1;


    /**
     * Lets content draw under a transparent status bar with a stable layout. On API 28 and up it
     * also extends into short-edge display cutouts; the attributes are written back so the cutout
     * mode takes effect.
     */
    protected static void setFullScreenWindowLayout(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WindowManager.LayoutParams lp = window.getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(lp);
    }

    /**
     * The locale must be applied here because attachBaseContext runs before onCreate and sets the
     * context that resources are read from.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (LocaleManager.testMode) {
            super.attachBaseContext(getLocaleContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }
    public void applyTheme() {

    }
    public void changeTheme() {

    }
    /**
     * The insets listener keeps the default insets but zeroes the top one, so content reaches
     * under the status bar. requestApplyInsets makes the new listener run at once. FLAG_FULLSCREEN
     * is added on every API level.
     */
    protected void configFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    /**
     * Returns false when no ToggleService is registered; otherwise it returns the enabled flag of
     * its config. Both onCreate and onDestroy read it again rather than caching it.
     */
    public boolean enableKeepScreenOn() {
        if (ServiceLocator.get(ToggleService.class) == null) {
            return false;
        }

        ToggleConfig config = (ToggleConfig) ServiceLocator.get(ToggleService.class).getConfig();
        return config.enabled;
    }

    /**
     * Resets the requested screen orientation of this activity through reflection.
     */
    protected boolean fixOrientation() {
        try {
            // Reads Activity's private mActivityInfo and changes its requested orientation in
            // place. Any reflection failure returns false and changes nothing.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A nonzero value takes priority over both the pending and the current locale in
     * getLocaleContext.
     */
    protected int getForceLocaleType(){
        return 0;
    }
    protected int getLayoutResId(){
        return 0;
    }

    /**
     * Picks the locale in this order: the forced type, then a nonzero pendingLocaleCode, then
     * LocaleManager's current locale. Example: force 0 and pending 3 gives 3.
     */
    protected Context getLocaleContext(Context newBase) {
        currentLocaleType = getForceLocaleType() != 0
                ? getForceLocaleType()
                : LocaleManager.getInstance().pendingLocaleCode == 0
                ? LocaleManager.getInstance().getCurrentLocale()
                : LocaleManager.getInstance().pendingLocaleCode;
        // Clears the pending code so it is used once; the next activity falls back to the current
        // locale.
        LocaleManager.getInstance().pendingLocaleCode = 0;
        return LocaleManager.getInstance().createLocaleContext(newBase, currentLocaleType);
    }
    /**
     * The default -1 is 0xFFFFFFFF as a colour int, which is opaque white when setStatusBarColor
     * applies it.
     */
    protected int getStatusBarColor() {

        return -1;
    }

    public int getThemeMode() {
        return 0;
    }

    /**
     * 这个页面是否有web、如果是true、则进行初始化系统默认的语言
     */
    protected boolean hasWebView(){
       return false;
    }
    /**
     * setContentView must come before ButterKnife.bind so the views to bind exist. initViews and
     * initListener run after the layout is set, and the full-screen setup runs last.
     */
    protected void initLayout() {
       mResId = getLayoutResId();
        if (mResId != 0) {
            setContentView(mResId);
            ButterKnife.bind(this);
        }
        setStatusBarColor(getStatusBarColor());
        initViews();
        initListener();

        if (isFullScreen()) {
            configFullScreen();
        }

    }

    protected void initListener(){

    }
    protected void initLocale(){
        LocaleManager.getInstance().setLocale(this,currentLocaleType);
    }
    protected void initParams(){

    }

    protected void initViews() {
        //do nothing
    }



    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Reads the window style through reflection to tell whether the theme is translucent or floating.
     */
    protected boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;

        try {
            // Reads the platform's internal Window styleable array, resolves those attributes from
            // this activity's theme, and passes them to ActivityInfo's static
            // isTranslucentOrFloating. Any failure leaves the result false.
            int[] r_styleable_Window = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);

            TypedArray ta = obtainStyledAttributes(r_styleable_Window);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    /**
     * Default is false; subclasses override it to report true.
     */
    public boolean needShowFlashAgain() {


        return  false;
    }

    /**
     * The keep-screen-on flag and ToggleService.attach happen before super.onCreate. EventBus
     * registration comes before initParams and initLayout, so subscriptions are active before
     * subclass setup runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (enableKeepScreenOn() && getWindow()!=null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ToggleService toggleService = ServiceLocator.get(ToggleService.class);

        if(toggleService!=null){
            toggleService.attach(this);
        }

        super.onCreate(savedInstanceState);
        if (isDefault) {
            applyTheme();
        }
        if (LocaleManager.testMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and up, a WebView is created and destroyed before initLocale, so any
                // setup it does happens first and initLocale sets the locale after it.
                if(hasWebView()){
                    new WebView(this).destroy();
                }

            }
            initLocale();
        }

        ActivityRegistry.getInstance().register(this);
        // EventBus rejects a class with no @Subscribe methods, and the empty onEventMainThread
        // below means every subclass has at least one.
        EventBus.getDefault()
                .register(this);

        initParams();
        initLayout();
        showGray(ThemeUtils.isGrayEnabled(this));
    }

    /**
     * Unregisters only after super.onDestroy. The keep-screen-on flag is cleared only if the
     * toggle still reports enabled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        ActivityRegistry.getInstance().unregister(this);
        if (enableKeepScreenOn() && getWindow()!=null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 通用的见于注解使用的方法，对应订阅在主线程用
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyEvent ev) {
    }

    /**
     * An available event turns the grayscale layer on. Otherwise the layer type is set to NONE
     * with no paint, which removes the filter that showGray added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrayChangeEvent(ViewEventCheck checkEvent) {
        Window window = this.getWindow();
        if (window == null || window.getDecorView() == null) {
            return;
        }
        if (checkEvent.isAvailable()) {
            showGray(true);
        } else {
            window.getDecorView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * In testMode the locale chosen at attach time is applied again on every start, not just in
     * onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(LocaleManager.testMode){
            onStartResumeLocale();
        }
    }

    protected void onStartResumeLocale() {
        initLocale();
    }

    public void onThemeChange() {

    }

    /**
     * Does nothing when StatusBarUtils reports no support. In light mode the bar is always white
     * and the color argument is ignored.
     */
    protected void setStatusBarColor(final int color) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }


        StatusBarUtils.enableCompatMode(this, true);


        StatusBarUtils.resetStatusBar(this);

        if (StatusBarUtils.isLightMode(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        } else {
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }

    /**
     * Saturation 0 makes the colour matrix produce grayscale, and the hardware layer applies it to
     * the whole decor view. Passing false does nothing, so onGrayChangeEvent handles turning the
     * filter off.
     */
    protected void showGray(boolean isGray) {
        if (isGray) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(colorFilter);
            getWindow().getDecorView()
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
