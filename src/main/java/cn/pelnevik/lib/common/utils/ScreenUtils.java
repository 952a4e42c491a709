package cn.pelnevik.lib.common.utils;

import android.content.Context;

/**
 * Recreated from its callers (the class was missing from the tree). Sizes in px.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
