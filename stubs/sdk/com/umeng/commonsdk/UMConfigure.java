// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.commonsdk), written for this project:
// the served build fails bytecode verification on the JVM. Analytics calls are accepted and
// nothing is kept or sent.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Sets up the SDK with the app key and channel. Nothing is set up, since nothing is recorded.
 */
public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
