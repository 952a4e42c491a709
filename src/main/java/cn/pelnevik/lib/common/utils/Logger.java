package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * Recreated from its callers (the class was missing from the tree). debug, info and log write to
 * logcat only after init(context, true, ...); error always writes. A non-empty prefix given to
 * init is put before every tag.
 */
public class Logger {

    private static boolean enabled = false;
    private static String prefix = "";

    public static void init(Context context, boolean debug, String tagPrefix) {
        enabled = debug;
        prefix = tagPrefix == null ? "" : tagPrefix;
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(prefix + tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(prefix + tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(prefix + tag, String.valueOf(msg));
    }
}
