package app.player;

import android.content.Context;

import c.h.a.b.n.a.r;
import c.h.a.b.n.a.u;
import cn.pelnevik.lib.common.utils.DatabaseHelper;
import cn.pelnevik.lib.common.utils.FileUtils;

public class PlayerCacheHelper extends DatabaseHelper {

    private static u cache;

    /**
     * The database must be opened first because the cache's index is built from
     * DatabaseHelper.getInstance(). Later calls keep the existing cache.
     */
    public static void init(Context context) {
        DatabaseHelper.init(context, "player_cache", 1);
        if (cache == null) {
            cache = new u(FileUtils.getCacheDir(context),
                    new r(),
                    new c.h.a.b.c.c_2(DatabaseHelper.getInstance()));
        }
    }

    public static u getCache() {
        return cache;
    }

    /**
     * Clearing the field lets the next init build a new cache.
     */
    public static void releaseCache() {
        if (cache != null) {
            cache.c();
            cache = null;
        }
    }

    protected PlayerCacheHelper() {
        super(null, null, null, 0);
    }
}
