/*
 * Stores whether the guide has been shown as an int preference. markGuided writes 1, and isGuided
 * is true only when the stored value equals 1. A missing value reads as 0.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import com.hongyuan.news.R;

public class GuideStateUtil {
    
    private static int guidedValue = 1;
    
    public static boolean isGuided(Context context) {
        return PreferenceUtil.getInt(context, context.getString(R.string.preference_guided), 0) == guidedValue;
    }
    
    public static void markGuided(Context context) {
        PreferenceUtil.putInt(context, context.getString(R.string.preference_guided), guidedValue);
    }

}
