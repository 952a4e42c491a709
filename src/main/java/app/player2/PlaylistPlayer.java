/*
 * Plays one media item, or a playlist, on a shared ExoPlayer and keeps per-view state such as
 * speed, size and volume. loadMedia asks buildMediaSource for a source and then sets it on the
 * player, prepares it, and starts or holds it per the play flag. buildMediaSource picks a data
 * source factory from MediaCacheManager by key and can wrap it in a disk cache. It then chooses an
 * HLS, progressive, clipped or looping source by item type and repeat flag, setting the player's
 * repeat mode as it goes. Volume is tracked here, and isMuted is derived from the stored volume.
 */
package app.player2;

import android.content.Context;

import app.player.MediaCacheManager;
import app.player.PlayerCacheHelper;
import app.playlist.MediaItem;
import app.playlist.MediaPlaylist;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPlayer extends BasePlayer {

    /**
     * Holds the constructor's item as a one-item playlist.
     */
    private MediaPlaylist playlist;
    private float speed;
    private int width;
    private int height;
    private float volume;

    public PlaylistPlayer(MediaItem mediaItem, ExoPlayer player, boolean muted) {
        super(player);
        List<MediaItem> items = new ArrayList<>();
        items.add(mediaItem);

        this.playlist = new MediaPlaylist(items);
        // A muted start is recorded only as volume 0 here; nothing reaches the player until
        // setVolume is called.
        this.volume = muted ? 0.f : 1.f;
        this.speed = 1.f;
    }

    // Repeat modes passed to the player: 0 off, 1 repeat one, 2 repeat all
    private MediaSource buildMediaSource(Context context, int type, boolean repeat, long position, String key, boolean fetchFromCache) {
        // Picked by key and by whether the current item has an http scheme; the HLS and RTMP
        // branches always use this uncached factory, even when fetchFromCache is set.
        DataSource.Factory dataSourceFactory = MediaCacheManager.getInstance().getDataSourceFactory(key, playlist.getCurrentItem().isHttp());
        DataSource.Factory factory;
        if (fetchFromCache) {
            factory = createCacheDataSourceFactory(context, dataSourceFactory);
        } else {
            factory = null;
        }
        MediaSource mediaSource;

        // With several items, one concatenated source is built and the repeat mode is left as it
        // was.
        if (playlist.hasMultipleItems()) {
            mediaSource = playlist.createPlaylistSource(factory != null ? factory : dataSourceFactory);
        } else {
            switch (type) {
                case MediaItem.MEDIA_TYPE_HLS:
                    mediaSource = playlist.createCurrentHlsSource(dataSourceFactory);
                    player.setRepeatMode(0);
                    return mediaSource;

                case MediaItem.MEDIA_TYPE_RTMP:
                    mediaSource = playlist.createCurrentProgressiveSource(dataSourceFactory);
                    player.setRepeatMode(0);
                    return mediaSource;

                default:
                case MediaItem.MEDIA_TYPE_NORMAL:
                    // position is taken as milliseconds and scaled to the microseconds
                    // ClippingMediaSource expects; e.g. 5000 becomes 5000000, so playback starts 5
                    // s in and runs to the end.
                    if (position > 0) {
                        ClippingMediaSource source = playlist.createClippedSource(factory != null ? factory : dataSourceFactory, position * 1000);
                        if (repeat) {
                            ConcatenatingMediaSource singleSource = playlist.createCurrentSingleSource(factory != null ? factory : dataSourceFactory);
                            // The clipped source and the full single source are joined in one ConcatenatingMediaSource
                            // under repeat all (mode 2).
                            player.setRepeatMode(2);
                            return new ConcatenatingMediaSource(source, singleSource);
                        }
                        return source;
                    }
                    // Without a start position, repeat wraps the item in a single-entry
                    // concatenation and loops it with repeat one (mode 1).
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

    private CacheDataSource.Factory createCacheDataSourceFactory(Context context, DataSource.Factory dataSourceFactory) {
        // Init runs before getCache so that the shared cache exists. The same cache backs both
        // reads and the write sink, so data fetched upstream is stored for later reads.
        PlayerCacheHelper.init(context);
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        cacheDataSourceFactory.setUpstreamDataSourceFactory(dataSourceFactory);
        cacheDataSourceFactory.setCacheWriteDataSinkFactory(new CacheDataSink.Factory().setCache(PlayerCacheHelper.getCache()));
        cacheDataSourceFactory.setCache(PlayerCacheHelper.getCache());
        return cacheDataSourceFactory;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player == null) {
            return;
        }

        // PlaybackParameters takes the requested speed and a fixed 1.0f second argument.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1.0f);
        player.setPlaybackParameters(playbackParameters);
    }

    public void setSize(int x, int y) {
        width = x;
        height = y;
    }

    /**
     * endPosition is passed as buildMediaSource's position, so a value above 0 becomes the clip
     * start, and url is the key for choosing the data source factory. Does nothing when no player
     * is held.
     */
    public void loadMedia(Context context, String url, boolean play, boolean repeat, long endPosition, boolean fetchFromCache) {
        if (player != null) {
            MediaSource mediaSource = buildMediaSource(context, playlist.getCurrentType(), repeat, endPosition, url, fetchFromCache);
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(play);
        }
    }

    public boolean setVolume(float volume, boolean recordMute, String key) {
        // The volume is stored even when the player is not a SimpleExoPlayer, in which case this returns
        // false.
        this.volume = volume;
        if(!(player instanceof SimpleExoPlayer)) {
            return false;
        }

        player.setVolume(volume);
        // The mute is recorded only when the caller asks for it and the volume is muted (0 or
        // below).
        MediaCacheManager.getInstance().setMuted(recordMute && volume <= 0.f, key);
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

    /**
     * Derived from the stored volume, so it reflects the constructor flag or the last setVolume
     * even when the player itself was not updated.
     */
    public boolean isMuted() {
        return volume <= 0.f;
    }

    public boolean hasSingleItem() {
        return playlist.isSingleItem();
    }
}
