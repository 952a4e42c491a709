package common.base.util;

import android.content.Context;

/**
 * Recreated from its callers (the class was missing from the tree). The statistics platform token
 * from the last successful app authentication, kept across launches.
 */
public class TokenStore {

    private static final String PREFS = "STATISTICS_SDK";
    private static final String KEY = "token";

    /**
     * "" before the first successful authentication.
     */
    public static String getToken(Context context) {
        return PrefsUtils.getString(context, PREFS, KEY);
    }

    public static void saveToken(Context context, String token) {
        PrefsUtils.putString(context, PREFS, KEY, token);
    }
}
