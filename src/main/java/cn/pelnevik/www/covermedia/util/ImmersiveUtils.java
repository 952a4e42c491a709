package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Recreated from its callers (the class was missing from the tree). Immersive status bar: the
 * content is laid out under a transparent or coloured status bar (API 21+), with dark status bar
 * icons ("light mode", API 23+) and dark navigation bar icons (API 26+). The light-mode setters
 * return false where the system cannot do it, so callers paint a colour instead. The several
 * names are the ones the callers use for the same operations.
 */
public class ImmersiveUtils {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isImmersive() {
        return isSupported();
    }

    public static boolean isImmersiveEnabled() {
        return isSupported();
    }

    public static boolean isImmersiveSupported() {
        return isSupported();
    }

    /**
     * Sets fitsSystemWindows on the root view of the activity's content.
     */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fits) {
        setFitsSystemWindows(activity, fits);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        if (!isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    /**
     * transparent true lays the content under a transparent status bar; false gives the status
     * bar its own space back.
     */
    public static void setStatusBarTransparent(Activity activity, boolean transparent) {
        if (transparent) {
            setTranslucentStatus(activity);
        } else if (isSupported()) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setFullScreenLayout(Activity activity) {
        if (!isSupported()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (!isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Keeps the colour of the status bar and sets its alpha (0 to 1, clamped).
     */
    public static void setStatusBarAlpha(Activity activity, float alpha) {
        if (!isSupported()) {
            return;
        }
        float a = Math.max(0f, Math.min(1f, alpha));
        Window window = activity.getWindow();
        int rgb = window.getStatusBarColor() & 0x00ffffff;
        window.setStatusBarColor(((int) (a * 255) << 24) | rgb);
    }

    public static void clearStatusBarAlpha(Activity activity) {
        if (!isSupported()) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * light true gives dark status bar icons. False where the system has no light status bar.
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setStatusBarDarkFont(Activity activity, boolean dark) {
        return setStatusBarLightMode(activity, dark);
    }

    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        return setStatusBarLightMode(activity, dark);
    }

    public static boolean applyStatusBarDarkIcon(Activity activity, boolean dark) {
        return setStatusBarLightMode(activity, dark);
    }

    public static boolean setLightStatusBar(Activity activity, boolean light) {
        return setStatusBarLightMode(activity, light);
    }

    /**
     * light true gives dark navigation bar icons. False where the system cannot do it.
     */
    public static boolean setNavigationBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setLightNavigationBar(Activity activity, boolean light) {
        return setNavigationBarLightMode(activity, light);
    }
}
