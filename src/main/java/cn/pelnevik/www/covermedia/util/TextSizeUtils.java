package cn.pelnevik.www.covermedia.util;

import android.content.Context;

/**
 * Recreated from its callers (the class was missing from the tree). The article text size chosen
 * in the settings, kept in preferences: 1 small, 2 normal (the default), 3 large.
 */
public class TextSizeUtils {

    private static final String KEY = "text_size";

    public static final int SMALL = 1;
    public static final int NORMAL = 2;
    public static final int LARGE = 3;

    public static int getTextSize(Context context) {
        return PreferenceUtil.getInt(context, KEY, NORMAL);
    }

    public static int getTextSizeType(Context context) {
        return getTextSize(context);
    }

    public static int getTextSizeLevel(Context context) {
        return getTextSize(context);
    }

    public static void setSmallTextSize(Context context) {
        PreferenceUtil.putInt(context, KEY, SMALL);
    }

    public static void setNormalTextSize(Context context) {
        PreferenceUtil.putInt(context, KEY, NORMAL);
    }

    public static void setLargeTextSize(Context context) {
        PreferenceUtil.putInt(context, KEY, LARGE);
    }
}
