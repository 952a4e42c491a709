/*
 * Keeps one shared media player behind a lazily created singleton and forwards its events to an
 * optional, weakly held listener. load() builds the player on first use and resets it on later
 * calls. For rtmp URIs it builds a tuned ijk player, otherwise the platform player, and wraps
 * either one in TextureMediaPlayer. openSource then registers this object for all seven event
 * kinds, sets the data source through the singleton and starts asynchronous preparation;
 * onPrepared later sets prepared. Most control and query methods do nothing or return 0 or false
 * while there is no player, and release() drops the player so the next load() creates a new one.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.player;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class VideoPlayerManager implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {

    private static VideoPlayerManager sInstance;
    /**
     * The URI most recently opened by openSource. isDifferentUri and isDifferentSource compare
     * against it.
     */
    private Uri                       dataUri;
    private IMediaPlayer              mediaPlayer;

    /**
     * Changed only through setMuted, which setVolume calls. Reading it never touches the player.
     */
    private boolean                   muted;

    /**
     * Held weakly so the long-lived singleton does not keep a listener alive. Once the listener is
     * collected, events are silently dropped.
     */
    private WeakReference<PlayerListener>
            listenerRef;
    /**
     * Set by onPrepared and cleared by prepareAsync.
     */
    protected boolean prepared = false;
    /**
     * Written by setSurface when it passes a surface to the player, and read by hasSurface.
     */
    boolean           surfaceSet;

    /**
     * Open the given source.
     *
     * @param uri the URI of the video file to open.
     * @throws IOException              if there are i/o problems.
     */
    private void openSource(Uri uri) throws IOException {
        // All seven callbacks land on this object, and each one relays to the current listener, if
        // any.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        dataUri = uri;

        String scheme = dataUri.getScheme();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
            // a "file" URI has to be turned into a plain path before opening it
            String path = TextUtils.isEmpty(scheme) ? dataUri.toString() : dataUri.getPath();
            IMediaDataSource dataSource = new FileDataSource(new File(path));
            getInstance().setMediaDataSource(dataSource);
        } else {
            getInstance().setDataSource(dataUri.toString());
        }
        // These steps run after the data source is set. prepareAsync also clears prepared before
        // preparation begins, so the flag stays false until onPrepared fires.
        getInstance().setAudioStreamType(AudioManager.STREAM_MUSIC);
        getInstance().setScreenOn(true);
        getInstance().prepareAsync();
    }

    //== Properties ====================================================================
    //   Public accessor methods to get and set properties.

    public static VideoPlayerManager getInstance() {
        // Created on the first call, and every later call returns that same object.
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }

        return sInstance;
    }

    public PlayerListener getListener() {
        // Null when no listener was set or when the weakly held listener has been collected.
        return listenerRef == null ? null : listenerRef.get();
    }

    public void setAudioStreamType(int type) {
        if (mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(type);
        }
    }

    public void seek(long timeMillis) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(timeMillis);
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            // A null surface after one was attached is passed to the player to detach the old
            // surface.
            if (surfaceSet && surface == null) {
                mediaPlayer.setSurface(null); // Detach surface
            } else {
                mediaPlayer.setSurface(surface); // Set new surface
                surfaceSet = (surface != null);
            }
        }
    }

    public void setListener(PlayerListener listener) {
        // A null listener clears the reference. Otherwise only a weak reference is kept, so the
        // caller must hold the listener strongly for events to arrive.
        listenerRef = (listener == null ? null : new WeakReference<>(listener));
    }

    public void setMediaDataSource(IMediaDataSource dataSource) {
        if (mediaPlayer != null) {
            mediaPlayer.setDataSource(dataSource);
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Returns false when there is no player, no listener or a null uri. Otherwise it is true only
     * when uri differs from the loaded one.
     */
    public boolean isDifferentUri(Uri uri) {
        if (mediaPlayer == null) {
            return false;
        }
        if (listenerRef == null) {
            return false;
        }

        return uri != null && !dataUri.equals(uri);
    }

    /**
     * Follows the same rule as isDifferentUri but compares string forms. A null or empty source
     * counts as not different.
     */
    public boolean isDifferentSource(String source) {
        if (mediaPlayer == null) {
            return false;
        }
        if (listenerRef == null) {
            return false;
        }

        return !TextUtils.isEmpty(source) && !dataUri.toString().equals(source);
    }

    public long getPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    //== Public Methods ================================================================
    //   Use these methods to control the singleton state.

    /**
     * @param uri the URI of the video file to open.
     * @throws IOException if there are i/o problems.
     */
    public void load(Uri uri) throws IOException {

        // The first load creates the player. Later loads reuse it after reset(), which returns it
        // to an idle state where a new data source can be set.
        if (mediaPlayer == null) {
            // The scheme comparison is case-sensitive, so only the exact "rtmp" selects the ijk
            // player. Every other URI uses the platform player.
            if ("rtmp".equals(uri.getScheme())) {
                IjkMediaPlayer player = new IjkMediaPlayer();

                IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                //解码加速
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);

                //设置音频播放调用opensles库
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
                //设置视频色彩格式
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                //跳帧开关
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                //是否准备好自动播放
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);

                //播放前的探测数据大小
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 16*1024);
                //首次连接不检测http服务器文件长度
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "covermedia-android");

                //skip_loop_filter 跳过宏块环路滤波
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 100*1024);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 60);

                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
                // The ijk player gets the same TextureMediaPlayer wrapper as the platform player
                // in the else branch.
                mediaPlayer = new TextureMediaPlayer(player);
            } else {
                mediaPlayer = new TextureMediaPlayer(new AndroidMediaPlayer());
            }

        } else {
            mediaPlayer.reset();
        }
        // An IOException from opening a local file in openSource propagates to the caller of load.
        openSource(uri);
    }

    public void setDataSource(String dataSource) throws IOException {
        if (mediaPlayer != null) {
            mediaPlayer.setDataSource(dataSource);
        }
    }

    public void setScreenOn(boolean screenOn) {
        if (mediaPlayer != null) {
            mediaPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    /**
     * Any volume at or below 0 marks the manager muted. Without a player it returns false and
     * leaves muted unchanged.
     */
    public synchronized boolean setVolume(final int volume) {
        if (mediaPlayer != null) {
            // The same value is used for both the left and the right channel.
            mediaPlayer.setVolume(volume, volume);
            setMuted(volume <= 0);
            return true;
        } else {
            return false;
        }
    }
    public long getDuration(){
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }


    public IMediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    /**
     * Both sample aspect ratio getters return 0 without a player. AspectRatioMeasurer only applies
     * the ratio when both parts are positive.
     */
    public int getVideoSarDenominator() {
        return mediaPlayer != null ? mediaPlayer.getVideoSarDen() : 0;
    }

    public int getVideoSarNumerator() {
        return mediaPlayer != null ? mediaPlayer.getVideoSarNum() : 0;
    }

    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    public boolean hasPlayer() {
        return mediaPlayer != null;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    public boolean hasSurface() {
        return surfaceSet;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void prepareAsync() {
        // The flag is cleared before the player call, so an onPrepared arriving quickly cannot be
        // overwritten by this assignment afterward.
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        PlayerListener listener = getListener();
        // Reports the error as not handled (false) when no listener is alive. Otherwise it returns
        // the listener's answer to the player.
        return listener != null && listener.onError(mp, what, extra);

    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        PlayerListener listener = getListener();
        return listener != null && listener.onInfo(mp, what, extra);

    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Set before the listener is notified, so the listener already sees prepared as true.
        prepared = true;
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onPrepared(mp);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onSeekComplete(mp);
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum,
                                   int sarDen) {
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        }
    }

    public void release() {
        // The underlying player is released whether or not it finished preparing. The reference is
        // dropped either way, so the next load() builds a new player.
        if (mediaPlayer != null) {
            long now = System.currentTimeMillis();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Receives the seven player callbacks unchanged from the manager. The boolean results of
     * onError and onInfo are handed back to the player.
     */
    public interface PlayerListener {

        void onBufferingUpdate(IMediaPlayer mp, int percent);

        void onCompletion(IMediaPlayer mp);

        boolean onError(IMediaPlayer mp, int what, int extra);

        boolean onInfo(IMediaPlayer mp, int what, int extra);

        void onPrepared(IMediaPlayer mp);

        void onSeekComplete(IMediaPlayer mp);

        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum,
                                int sarDen);
    }
}
