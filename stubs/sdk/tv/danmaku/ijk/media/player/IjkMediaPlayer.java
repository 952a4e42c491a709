// Stand-in for the ijkplayer SDK (tv.danmaku.ijk.media.player), written for this project: the
// library is not served by any reachable registry and its real build needs native libraries.
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

/**
 * The ijk player's API over the platform player of AndroidMediaPlayer. Options are kept by
 * category and name; the platform player has no equivalent for most of them, so only
 * "start-on-prepared" in the player category changes what happens (playback starts by itself
 * once prepared).
 */
public class IjkMediaPlayer extends AndroidMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    /** The RV32 pixel format, as its four-character code. */
    public static final int SDL_FCC_RV32 = 0x32335652;

    public static final int IJK_LOG_DEBUG = 3;

    private static int logLevel;

    private final Map<String, String> options = new HashMap<>();

    public IjkMediaPlayer() {
        super();
    }

    /**
     * Sets the log level of every ijk player; the platform player logs on its own, so the level
     * is only kept.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, String.valueOf(value));
    }

    @Override
    protected void notifyPrepared() {
        String startOnPrepared = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
        if (startOnPrepared != null && !"0".equals(startOnPrepared)) {
            start();
        }
        super.notifyPrepared();
    }
}
