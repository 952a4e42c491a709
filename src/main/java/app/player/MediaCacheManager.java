/*
 * Keeps one shared registry that maps string keys to PlayerManager objects. setupCache creates or
 * reuses the entry for a key and initializes it. Every other public method looks up the key and
 * forwards the call to that entry; when the key has no entry it returns null or false, or does
 * nothing. release and releaseAll call PlayerManager.release before dropping an entry. The
 * registry starts out holding a "default" entry.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import app.player2.PlayerManager;
import app.playlist.MediaPlaylist;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MediaCacheManager {

    /**
     * Created when the class initializes, so getInstance normally returns this object without
     * taking its null branch.
     */
    private static MediaCacheManager instance = new MediaCacheManager();

    /**
     * Keys are held weakly. An entry whose key string is no longer strongly reachable elsewhere
     * can be dropped by the garbage collector, and lookups then behave as for a missing key.
     */
    private WeakHashMap<String, PlayerManager> caches = new WeakHashMap<>();

    private MediaCacheManager() {
        // A later setupCache with the key "default" finds this entry and initializes it in place
        // instead of adding a new one.
        caches.put("default", new PlayerManager());
    }


    public static MediaCacheManager getInstance() {
        if (instance == null) {
            instance = new MediaCacheManager();
        }
        return instance;
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value; every caller
     * treats null as having no entry.
     */
    private PlayerManager findCache(String key) {
        if (caches.containsKey(key)) {
            return caches.get(key);
        }
        return null;
    }

    public DataSource.Factory getDataSourceFactory(String key, boolean http) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            return playerEle.getDataSourceFactory(http);
        }
        return null;
    }

    public ExoPlayer getCache(String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            return playerEle.getPlayer();
        }
        return null;
    }

    /**
     * Creates the entry on first use. init runs only while the manager has no player, so later
     * calls reuse that player and their usingDrm, enableCache and referer are not applied.
     * initVolumeMonitor runs on every call.
     */
    public void setupCache(Context context, boolean isShadow, boolean usingDrm, String key, boolean enableCache, String referer) {
        PlayerManager playerEle;
        if (caches.containsKey(key)) {
            playerEle = caches.get(key);
        } else {
            playerEle = new PlayerManager();
            // The entry is stored before init runs, so it stays in the map even if init throws.
            caches.put(key, playerEle);
        }
        if (playerEle != null) {
            if (playerEle.getPlayer() == null) {
                playerEle.init(context, usingDrm, enableCache, referer);
            }
            playerEle.initVolumeMonitor(context);
        }
    }

    public void addListener(VolumeMonitor.VolumeListener listener, String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            playerEle.setVolumeListener(listener);
        }
    }

    public void setMuted(boolean muted, String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            playerEle.setMuted(muted);
        }
    }

    public boolean isCurrentPlaylist(MediaPlaylist playlist, String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            return playerEle.isCurrentPlaylist(playlist);
        }
        return false;
    }

    public void releaseAll() {
        if (caches != null && !caches.isEmpty()) {
            // release() removes entries, so iterate over a copy of the keys
            for (String key : new ArrayList<>(caches.keySet())) {
                release(key);
            }
        }
    }

    public void setPlaylist(MediaPlaylist transfer, String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            playerEle.setPlaylist(transfer);
        }
    }

    public boolean isMuted(String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            return playerEle.isMuted();
        }
        return false;
    }

    public void release(String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            // The manager is released before its entry is removed. A key with no entry is ignored,
            // so a repeated release does nothing.
            playerEle.release();
            if (caches != null) {
                caches.remove(key);
            }
        }
    }

    /**
     * Drops only the volume monitor; the entry and its player stay.
     */
    public void releaseVolumeMonitor(String key) {
        PlayerManager playerEle = findCache(key);
        if (playerEle != null) {
            playerEle.releaseVolumeMonitor();
        }
    }
}
