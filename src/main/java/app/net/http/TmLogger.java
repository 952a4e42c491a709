package app.net.http;

import android.util.Log;

import app.config.LogSwitch;

/**
 * Recreated from its callers (the class was missing from the tree). Info lines of the http layer,
 * written to logcat while LogSwitch.enabled is on.
 */
public class TmLogger {

    public static void info(String tag, String msg) {
        if (LogSwitch.enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
