package cn.pelnevik.lib.views.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.hongyuan.news.R;

/**
 * Recreated from its callers (the class was missing from the tree); the app's util.ThemeUtils
 * extends it. Reads the night and gray flags the app stores in the default preferences
 * (util.ThemeUtils and share.ThemeUtil write them); both are false until stored.
 */
public class ThemeUtils {

    public static boolean isNightMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.preference_theme_is_night), false);
    }

    public static boolean isGrayEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("_theme_gray", false);
    }
}
