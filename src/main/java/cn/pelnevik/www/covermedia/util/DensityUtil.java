package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Recreated from its callers (the class was missing from the tree). dp to px with the display
 * density; the forms without a Context use the system display metrics. The float forms return
 * the exact value, the (Context, dp) form rounds to an int.
 */
public class DensityUtil {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dp * density();
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dip2px(float dp) {
        return dpToPx(dp);
    }

    public static float dipToPx(float dp) {
        return dpToPx(dp);
    }
}
