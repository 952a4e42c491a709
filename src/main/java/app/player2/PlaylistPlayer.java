package app.player2;

import android.content.Context;

import app.player.MediaCacheManager;
import app.player.PlayerCacheHelper;
import app.playlist.MediaItem;
import app.playlist.MediaPlaylist;

import c.h.a.b.Za;
import c.h.a.b.j.A;
import c.h.a.b.j.F;
import c.h.a.b.j.T;
import c.h.a.b.n.a.c_2;
import c.h.a.b.n.a.e_2;
import c.h.a.b.n.r;
import c.h.a.b.ob;
import c.h.a.b.ya;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPlayer extends BasePlayer {

    private MediaPlaylist playlist;
    private float speed;
    private int width;
    private int height;
    private float volume;

    public PlaylistPlayer(MediaItem mediaItem, ya player, boolean muted) {
        super(player);
        List<MediaItem> items = new ArrayList<>();
        items.add(mediaItem);

        // Always a single-item playlist, so currentItem is set and the single-source branches
        // below apply.
        this.playlist = new MediaPlaylist(items);
        this.volume = muted ? 0.f : 1.f;
        this.speed = 1.f;
    }

    // Repeat modes passed to the player: 0 off, 1 repeat one, 2 repeat all
    private T buildMediaSource(Context context, int type, boolean repeat, long position, String key, boolean fetchFromCache) {
        // The base factory is chosen by the current item's scheme. The cache factory wraps it only
        // when fetchFromCache is set.
        r.a_2 dataSourceFactory = MediaCacheManager.getInstance().getDataSourceFactory(key, playlist.getCurrentItem().isHttp());
        r.a_2 factory;
        if (fetchFromCache) {
            factory = createCacheDataSourceFactory(context, dataSourceFactory);
        } else {
            factory = null;
        }
        T mediaSource;

        // Several items ignore type, position and repeat and leave the repeat mode unchanged.
        if (playlist.hasMultipleItems()) {
            mediaSource = playlist.createPlaylistSource(factory != null ? factory : dataSourceFactory);
        } else {
            switch (type) {
                case MediaItem.MEDIA_TYPE_HLS:
                    // HLS and RTMP always use the uncached factory, ignore position and repeat,
                    // and turn repeating off.
                    mediaSource = playlist.createCurrentHlsSource(dataSourceFactory);
                    player.setRepeatMode(0);
                    return mediaSource;

                case MediaItem.MEDIA_TYPE_RTMP:
                    mediaSource = playlist.createCurrentProgressiveSource(dataSourceFactory);
                    player.setRepeatMode(0);
                    return mediaSource;

                // Unknown types fall through to NORMAL handling.
                default:
                case MediaItem.MEDIA_TYPE_NORMAL:
                    if (position > 0) {
                        // position is scaled by 1000 first, so 90 becomes 90000.
                        A source = playlist.createClippedSource(factory != null ? factory : dataSourceFactory, position * 1000);
                        if (repeat) {
                            F singleSource = playlist.createCurrentSingleSource(factory != null ? factory : dataSourceFactory);
                            // The clipped source and the full single source are joined in one F
                            // under repeat all (mode 2).
                            player.setRepeatMode(2);
                            return new F(source, singleSource);
                        }
                        return source;
                    }
                    if (repeat) {
                        mediaSource = playlist.createCurrentSingleSource(factory != null ? factory : dataSourceFactory);
                        player.setRepeatMode(1);
                        return mediaSource;
                    }
                    mediaSource = playlist.createCurrentSource(factory != null ? factory : dataSourceFactory);
                    player.setRepeatMode(0);
                    break;
            }
            return mediaSource;
        }
        return mediaSource;
    }

    private e_2.b_2 createCacheDataSourceFactory(Context context, r.a_2 dataSourceFactory) {
        // init must run before getCache so the helper's cache exists when it is attached.
        PlayerCacheHelper.init(context);
        e_2.b_2 cacheDataSourceFactory = new e_2.b_2();
        cacheDataSourceFactory.a(dataSourceFactory);
        cacheDataSourceFactory.a(new c_2.b_2());
        cacheDataSourceFactory.a(PlayerCacheHelper.getCache());
        return cacheDataSourceFactory;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The speed is kept even without a player.
        if (player == null) {
            return;
        }

        // Za takes the requested speed and a fixed 1.0f second argument.
        Za playbackParameters = new Za(speed, 1.0f);
        player.a(playbackParameters);
    }

    public void setSize(int x, int y) {
        // Only stored; nothing here applies it to the player.
        width = x;
        height = y;
    }

    public void loadMedia(Context context, String url, boolean play, boolean repeat, long endPosition, boolean fetchFromCache) {
        if (player != null) {
            // endPosition arrives as buildMediaSource's position, and url as the key for the data
            // source factory lookup.
            T mediaSource = buildMediaSource(context, playlist.getCurrentType(), repeat, endPosition, url, fetchFromCache);
            player.a(mediaSource);
            // The source is set and prepared before the play flag, so playback starts only once
            // the source is in place.
            player.prepare();
            player.b(play);
        }
    }

    public boolean setVolume(float volume, boolean cacheEnabled, String referer) {
        // The volume is stored even when the player is not an ob, in which case this returns
        // false.
        this.volume = volume;
        if(!(player instanceof ob)) {
            return false;
        }

        player.a(volume);
        // Caching is switched on only when the caller allows it and the volume is muted (0 or
        // below).
        MediaCacheManager.getInstance().setEnabled(cacheEnabled && volume <= 0.f, referer);
        return true;
    }

    public int getHeight() {
        return height;
    }

    public MediaPlaylist getPlaylist() {
        return playlist;
    }

    public float getVolume() {
        return volume;
    }

    public int getWidth() {
        return width;
    }

    public boolean isMuted() {
        return volume <= 0.f;
    }

    public boolean hasSingleItem() {
        return playlist.isSingleItem();
    }
}
