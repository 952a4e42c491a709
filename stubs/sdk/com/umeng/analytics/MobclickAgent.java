// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.commonsdk), written for this project:
// the served build fails bytecode verification on the JVM. Analytics calls are accepted and
// nothing is kept or sent.
package com.umeng.analytics;

import android.content.Context;

/**
 * Page and error reporting. Nothing is recorded.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, Throwable error) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
