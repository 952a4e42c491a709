package cn.pelnevik.lib.common.utils;

import android.content.Context;

/**
 * Recreated from its callers (the class was missing from the tree). dp to px with the display
 * density of the context.
 */
public class DensityUtils {

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }
}
