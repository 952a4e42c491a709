/*
 * Lets an action through at most once per key within a 2000 ms window, and stores the last
 * accepted time in preferences.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

public class ClickThrottle {

    public static synchronized boolean tryAcquire(Context context, String key) {
        long now = System.currentTimeMillis();
        long lastClick = PreferenceUtil.getLong(context, key, 0l);
        // Example: last 1000, now 2500 gives 1500, so the call returns false and leaves the stored
        // time unchanged. The abs also blocks clicks when the clock reads earlier than the stored
        // time.
        long duration = Math.abs(now - lastClick);
        if(duration > 2000) {
            PreferenceUtil.putLong(context, key, now);
            return true;
        }
        return false;
    }


}
