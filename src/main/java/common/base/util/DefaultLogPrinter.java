package common.base.util;

import android.util.Log;

/**
 * Recreated from its callers (the class was missing from the tree). Prints to logcat while
 * DebugConfig.enabled is on.
 */
public class DefaultLogPrinter implements LogPrinter {

    @Override
    public boolean isOpen() {
        return DebugConfig.enabled;
    }

    @Override
    public void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
