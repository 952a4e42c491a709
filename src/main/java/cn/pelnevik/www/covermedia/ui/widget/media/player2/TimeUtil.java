/*
 * Static player helpers: one formats a millisecond time as minutes and seconds, adding hours when
 * needed, and the other decides whether to ask before playing off Wi-Fi. The shared public
 * suppressed flag can turn that question off for every caller.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.player2;

import android.content.Context;

import cn.pelnevik.www.covermedia.util.NetworkUtil;

import java.util.Formatter;
import java.util.Locale;

public class TimeUtil {

    public static String formatTime(long ms) {
        // Zero, negative and any value of 24 hours (86400000 ms) or more all give "00:00".
        if (ms <= 0 || ms >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // For example, 3725000 ms gives 3725 s, so seconds 5, minutes 62 % 60 = 2 and hours 1.
        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        // The hour form has no leading zero, so the example above gives "1:02:05", while 65000 ms
        // gives "01:05"; digits follow the default locale.
        return hours > 0 ?
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static boolean shouldAskBeforePlaying(Context context) {
        // True off Wi-Fi while the suppressed flag is false: callers then ask before playing.
        return !NetworkUtil.isWifiConnected(context) && !suppressed;
    }

    /**
     * Public, static and mutable, so setting it true stops shouldAskBeforePlaying from asking
     * anywhere in the process.
     */
    public static boolean suppressed = false;

}
