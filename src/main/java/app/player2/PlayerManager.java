/*
 * Owns one shared SimpleExoPlayer plus the data source factories and volume monitor built around
 * it. init builds the player on its first call with an adaptive track selector and noisy-audio
 * handling, then builds the factories and registers the volume monitor. Each of these steps is
 * guarded, so repeat calls reuse what already exists. release tears them down and also clears the
 * player cache and the resume cache, after which init can build everything again. The current
 * playlist and a mute flag are kept here for callers to compare and query.
 */
package app.player2;

import android.content.Context;

import app.player.PlayerCacheHelper;
import app.player.VolumeMonitor;
import app.playlist.MediaPlaylist;
import app.util.ResumeCache;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.HashMap;

public class PlayerManager {
    private SimpleExoPlayer player;
    private VolumeMonitor volumeMonitor;
    private DataSource.Factory dataSourceFactory;
    private DataSource.Factory httpDataSourceFactory;
    private MediaPlaylist playlist;
    /**
     * Only a stored flag; setMuted does not touch the player's volume or device mute.
     */
    private boolean muted = false;

    /**
     * Builds both factories once, with the null check on dataSourceFactory as the guard, so after
     * release clears it the next init rebuilds both. The http factory sends the given referer as a
     * default request header on every request, and both factories use the same user agent string.
     */
    private void initDataSourceFactories(Context context, boolean init, String referer) {
        if (dataSourceFactory != null) {
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", referer);

        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exampleplayer"), bandwidthMeter);

        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setDefaultRequestProperties(headers);
        factory.setUserAgent(Util.getUserAgent(context, "exampleplayer"));
        httpDataSourceFactory = factory;
    }

    /**
     * Returns null for either choice until init has run.
     */
    public DataSource.Factory getDataSourceFactory(boolean http) {
        return http ? httpDataSourceFactory : dataSourceFactory;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initVolumeMonitor(Context context) {
        if (volumeMonitor != null) {
            return;
        }

        volumeMonitor = new VolumeMonitor(context);
        volumeMonitor.register();
    }

    public void init(Context context, boolean avSwitchEnabled, boolean useCache, String referer) {
        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();

            AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, factory);

            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            builder.setBandwidthMeter(bandwidthMeter);
            builder.setTrackSelector(trackSelector);
            // Makes the player pause when audio output becomes noisy, as when headphones are
            // unplugged.
            builder.setHandleAudioBecomingNoisy(true);

            player = builder.build();
        }

        initDataSourceFactories(context, useCache, referer);
        initVolumeMonitor(context);
    }

    public void setVolumeListener(VolumeMonitor.VolumeListener listener) {
        // A no-op until initVolumeMonitor has registered a monitor.
        if (volumeMonitor != null) {
            volumeMonitor.setListener(listener);
        }
    }

    public boolean isCurrentPlaylist(MediaPlaylist playlist) {
        // Uses MediaPlaylist.equals, so a different playlist object with equal items counts as
        // current; null never matches.
        return playlist != null && playlist.equals(this.playlist);
    }

    public void setPlaylist(MediaPlaylist playlist) {
        this.playlist = playlist;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Unregisters the monitor first, then releases and drops the player so that a later init
     * builds a fresh one; the cache helper and the resume cache singleton are cleared last.
     */
    public void release() {
        releaseVolumeMonitor();
        if (dataSourceFactory != null) {
            dataSourceFactory = null;
        }

        if (player != null) {
            player.release();
            player = null;
        }

        PlayerCacheHelper.releaseCache();
        ResumeCache.getInstance().release();
    }

    public void releaseVolumeMonitor() {
        if (volumeMonitor != null) {
            volumeMonitor.unregister();
            volumeMonitor = null;
        }
    }
}
