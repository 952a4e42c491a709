package common.base.util;

import android.content.Context;

/**
 * Recreated from its callers (the class was missing from the tree). Strings in a named shared
 * preferences file.
 */
public class PrefsUtils {

    /**
     * "" when the key is not stored.
     */
    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value)
                .apply();
    }
}
