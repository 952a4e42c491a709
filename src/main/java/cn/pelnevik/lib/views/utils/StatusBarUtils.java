package cn.pelnevik.lib.views.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Recreated from its callers (the class was missing from the tree). Status bar colour and icon
 * mode: a coloured status bar needs API 21, dark icons ("light mode") API 23.
 */
public class StatusBarUtils {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isTranslucentStatusBarEnabled() {
        return isSupported();
    }

    /**
     * enable true lays the content out under the status bar; false gives the bar its space back.
     */
    public static void enableCompatMode(Activity activity, boolean enable) {
        if (!isSupported()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (enable) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Drops a translucent status bar flag and lets the window draw the bar's background itself.
     */
    public static void resetStatusBar(Activity activity) {
        if (!isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Sets dark (light true) or light status bar icons; false where the system cannot.
     */
    public static boolean isLightMode(Activity activity, boolean light) {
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

    public static void setStatusBarColor(Activity activity, int color) {
        if (!isSupported()) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
    }
}
