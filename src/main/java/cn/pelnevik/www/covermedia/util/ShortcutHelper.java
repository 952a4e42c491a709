package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import cn.pelnevik.www.covermedia.ui.activity.FlashActivity;

import com.hongyuan.news.R;

/**
 * Recreated from its caller AppInitializer (the class was missing from the tree): puts a launcher
 * shortcut to the splash screen on the home screen once; a preference remembers that it was done.
 */
public class ShortcutHelper {

    private static final String KEY_SHORTCUT_CREATED = "shortcut_created";

    public static boolean isShortcutCreated(Context context) {
        return PreferenceUtil.getBoolean(context, KEY_SHORTCUT_CREATED, false);
    }

    public static void markShortcutCreated(Context context, boolean created) {
        PreferenceUtil.putBoolean(context, KEY_SHORTCUT_CREATED, created);
    }

    /**
     * Returns whether the launcher accepted the request.
     */
    public static boolean createShortcut(Context context, String appName) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        Intent launch = new Intent(context, FlashActivity.class);
        launch.setAction(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, "launcher")
                .setShortLabel(appName)
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_cover_launcher))
                .setIntent(launch)
                .build();
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
