/*
 * Resolves a theme attribute to its value through the context's theme and applies it as a view's
 * background color or a TextView's text color.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ThemeColorUtil {

    public static int getThemeColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, an attribute that points to a color resource is followed to the
        // color itself, so data holds the final ARGB value.
        theme.resolveAttribute(id, typedValue, true);
        return typedValue.data;
    }

    public static void setBackgroundThemeColor(Context context, View view, int id) {
        view.setBackgroundColor(getThemeColor(context, id));
    }

    public static void setTextThemeColor(Context context, TextView textView, int id) {
        textView.setTextColor(getThemeColor(context, id));
    }
}
