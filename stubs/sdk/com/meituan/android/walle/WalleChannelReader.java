// Stand-in for the Walle channel reader (com.meituan.android.walle), written for this project:
// the library is not served by any reachable registry.
package com.meituan.android.walle;

import android.content.Context;

/**
 * Reads the distribution channel written into the installed APK. No channel is written into
 * this build, so there is none to read.
 */
public class WalleChannelReader {

    /** The channel name, or null when the APK carries none. */
    public static String getChannel(Context context) {
        return null;
    }
}
