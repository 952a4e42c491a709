package app.player2;

import android.content.Context;

import app.player.PlayerCacheHelper;
import app.player.VolumeMonitor;
import app.playlist.MediaPlaylist;
import app.util.ResumeCache;

import c.h.a.b.l.i_2;
import c.h.a.b.l.l;
import c.h.a.b.n.B;
import c.h.a.b.n.D;
import c.h.a.b.n.r;
import c.h.a.b.n.z;
import c.h.a.b.o.U;
import c.h.a.b.ob;
import c.h.a.b.ya;

import java.util.HashMap;

public class PlayerManager {
    private ob player;
    private VolumeMonitor cacheServer;
    private r.a_2 dataSourceFactory;
    private r.a_2 httpDataSourceFactory;
    private MediaPlaylist playlist;
    private boolean cacheEnabled = false;

    private void initDataSourceFactories(Context context, boolean init, String referer) {
        // Runs once. release() clears dataSourceFactory, so the next init rebuilds both factories.
        if (dataSourceFactory != null) {
            return;
        }

        z bandwidthMeter = new z.a_2(context).a();

        HashMap<String, String> headers = new HashMap<>();
        // The referer header goes only to the HTTP factory.
        headers.put("referer", referer);

        dataSourceFactory = new B(context, U.a(context, "exampleplayer"), bandwidthMeter);

        D.a_2 factory = new D.a_2();
        factory.a(headers);
        factory.a(U.a(context, "exampleplayer"));
        httpDataSourceFactory = factory;
    }

    public r.a_2 getDataSourceFactory(boolean http) {
        // Both are null before init.
        return http ? httpDataSourceFactory : dataSourceFactory;
    }

    public ya getPlayer() {
        return player;
    }

    public void initCache(Context context) {
        if (cacheServer != null) {
            return;
        }

        cacheServer = new VolumeMonitor(context);
        cacheServer.register();
    }

    public void init(Context context, boolean avSwitchEnabled, boolean useCache, String referer) {
        // The player is built once. Later calls keep the existing instance.
        if (player == null) {
            z bandwidthMeter = new z.a_2(context).a();

            i_2.b_2 factory = new i_2.b_2();
            l trackSelector = new l(context, factory);

            ob.a_2 builder = new ob.a_2(context);
            builder.a(bandwidthMeter);
            builder.a(trackSelector);
            builder.a(true);

            player = builder.a();
        }

        // Order: player, then data source factories, then the volume monitor.
        initDataSourceFactories(context, useCache, referer);
        initCache(context);
    }

    public void setVolumeListener(VolumeMonitor.VolumeListener listener) {
        // A no-op until initCache has registered a monitor.
        if (cacheServer != null) {
            cacheServer.setListener(listener);
        }
    }

    public boolean isCurrentPlaylist(MediaPlaylist playlist) {
        // Uses MediaPlaylist.equals; a null argument gives false.
        return playlist != null && playlist.equals(this.playlist);
    }

    public void setPlaylist(MediaPlaylist playlist) {
        this.playlist = playlist;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void release() {
        // The monitor is unregistered and factories dropped before the player is released. The
        // static caches and ResumeCache are cleared last.
        releaseCache();
        if (dataSourceFactory != null) {
            dataSourceFactory = null;
        }

        if (player != null) {
            player.w();
            player = null;
        }

        PlayerCacheHelper.releaseCache();
        ResumeCache.getInstance().release();
    }

    public void releaseCache() {
        if (cacheServer != null) {
            cacheServer.unregister();
            cacheServer = null;
        }
    }
}
