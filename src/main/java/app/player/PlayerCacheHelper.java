/*
 * Builds one process-wide ExoPlayer SimpleCache in the directory given by FileUtils.getCacheDir.
 * Its index goes through DatabaseHelper.getInstance(), which the preceding DatabaseHelper.init
 * call sets up under the name player_cache, version 1. NoOpCacheEvictor means nothing is evicted
 * automatically. getCache returns null until init has run, and again after releaseCache.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import cn.pelnevik.lib.common.utils.DatabaseHelper;
import cn.pelnevik.lib.common.utils.FileUtils;

public class PlayerCacheHelper extends DatabaseHelper {

    private static SimpleCache cache;

    public static void init(Context context) {
        DatabaseHelper.init(context, "player_cache", 1);
        // Repeated init calls reuse the existing cache, since SimpleCache permits only one
        // instance per directory.
        if (cache == null) {
            cache = new SimpleCache(FileUtils.getCacheDir(context),
                    new NoOpCacheEvictor(),
                    new com.google.android.exoplayer2.database.DefaultDatabaseProvider(DatabaseHelper.getInstance()));
        }
    }

    public static SimpleCache getCache() {
        return cache;
    }

    public static void releaseCache() {
        if (cache != null) {
            // Releasing and nulling the field lets a later init build a fresh cache on the same
            // directory.
            cache.release();
            cache = null;
        }
    }

    protected PlayerCacheHelper() {
        super(null, null, null, 0);
    }
}
