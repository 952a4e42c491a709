/*
 * Plays audio items with ExoPlayer, building the player lazily and keeping it across pause until
 * stop releases it. It also tracks audio focus, lowering the volume or pausing when focus drops.
 * It pauses through a service command when the headphones are unplugged. play() resolves a queue
 * item's media id to a source string through the AudioProvider, prepares it and then hands control
 * to configurePlayerState, which applies the current focus state. Seeks are queued and replayed
 * through a Handler so that only the newest position is used while a seek is still running. Player
 * events are translated into PlaybackStateCompat values and passed to the registered Callback.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioService;
import cn.pelnevik.www.covermedia.ui.widget.media.music.model.AudioProvider;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.ArrayList;

/**
 * A class that implements local media playback using ExoPlayer.
 */
public final class LocalPlayback implements Playback {

    private static final String TAG = "LocalPlayback";

    // 音频焦点状态: 没有焦点
    private static final int FOCUS_NONE = 0;
    // 音频焦点状态: 没有焦点，但可以降低音量继续播放
    private static final int FOCUS_CAN_DUCK = 1;
    // 音频焦点状态: 已获得焦点
    private static final int FOCUS_GAINED = 2;

    /**
     * Volume applied while another app holds focus with permission to duck; VOLUME_NORMAL restores
     * full level once focus is regained.
     */
    private static final float VOLUME_DUCK = 0.2f;
    private static final float VOLUME_NORMAL = 1.0f;

    /**
     * Looked up by play() to turn a media id into metadata whose "__SOURCE__" string is the URI
     * handed to ExoPlayer.
     */
    private final AudioProvider musicProvider;
    private final Context context;
    private final AudioManager audioManager;
    /**
     * Acquired after each new source is prepared and released by releaseResources, so pausing or
     * stopping always frees it.
     */
    private final WifiManager.WifiLock wifiLock;
    /**
     * May be null; every use in the listener checks it first.
     */
    private Callback callback;
    private SimpleExoPlayer exoPlayer;

    // Whether to return STATE_NONE or STATE_STOPPED when exoPlayer is null;
    private boolean playerReleased = false;

    // 当前请求的音乐ID
    private String currentMediaId;

    // 音频焦点的当前状态
    private int audioFocusState = FOCUS_NONE;

    // 当获得焦点时，是否应立即开始播放
    private boolean playOnFocusGain;
    /**
     * One shared instance, so the removeListener call in releaseResources matches the object that
     * play() added.
     */
    private final ExoPlayerEventListener playerListener = new ExoPlayerEventListener();

    // 通知定位(seek)操作
    private Handler handler;
    /**
     * True from the moment a queued seek is issued until the player reports ready or the 3000 ms
     * fallback fires; while true, new seek messages leave their positions queued.
     */
    private boolean seekInProgress = false;
    /**
     * Positions from seekTo, guarded by locking on this list; only the last entry is ever sought
     * to and the rest are discarded.
     */
    private ArrayList<Long> pendingSeekPositions = new ArrayList<>();

    /**
     * Guards against registering the receiver twice and against unregistering it when it is not
     * registered, which the platform rejects with an exception.
     */
    private boolean audioNoisyRegistered;
    private final IntentFilter audioNoisyFilter =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * Reacts to the system broadcast sent when audio output is about to switch to the speaker.
     */
    private final BroadcastReceiver audioNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        LogUtil.logVerbose(TAG, "Headphones disconnected.");
                        // 如果在播放，暂停播放
                        if (isPlaying()) {
                            // Rather than pausing directly, sends a pause command to AudioService,
                            // so the pause goes through the same command path as other pause
                            // requests.
                            Intent i = new Intent(context, AudioService.class);
                            i.setAction("com.pelnevik.cn.uamp.ACTION_CMD");
                            i.putExtra("CMD_NAME",
                                    "CMD_PAUSE");
                            LocalPlayback.this.context.startService(i);
                        }
                    }
                }
            };

    /**
     * Records the focus state and then, if a player exists, lets configurePlayerState turn it into
     * volume, play or pause.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    LogUtil.logVerbose(TAG, "onAudioFocusChange. focusChange=" + focusChange);
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            audioFocusState = FOCUS_GAINED;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // 声音调低时
                            audioFocusState = FOCUS_CAN_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // 其它播放器获得音频焦点时
                            audioFocusState = FOCUS_NONE;
                            break;
                        // A transient loss remembers whether the player was set to play, so
                        // regaining focus resumes it. A permanent loss leaves playOnFocusGain as
                        // it was.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // 通话或语音识别获得音频焦点时
                            audioFocusState = FOCUS_NONE;
                            playOnFocusGain = exoPlayer != null && exoPlayer.getPlayWhenReady();
                            break;
                    }

                    if (exoPlayer != null) {
                        // 调节播放器状态, 是否播放，是否静音，如果不应该播放则暂停
                        configurePlayerState();
                    }
                }
            };


    /**
     * Stores the application context and uses it to create the audio manager, the Wi-Fi lock, the
     * receivers and the player.
     */
    public LocalPlayback(Context context, AudioProvider musicProvider) {
        this.context = context.getApplicationContext();
        this.musicProvider = musicProvider;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.wifiLock =
                ((WifiManager) this.context.getSystemService(Context.WIFI_SERVICE))
                        .createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");

        // The handler runs on the constructing thread if that thread has a looper, otherwise on
        // the main thread; seek messages are processed there.
        Looper looper;
        if (Looper.myLooper() != null) {
            looper = Looper.myLooper();
        } else {
            looper = Looper.getMainLooper();
        }
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10:
                        synchronized (pendingSeekPositions) {
                            // Message code 10 means "flush the seek queue". An empty queue only
                            // logs.
                            if (pendingSeekPositions.size() > 0) {
                                // A seek is still running, so the queue is left intact; the ready
                                // event in ExoPlayerEventListener resends this message to drain
                                // it.
                                if (seekInProgress) {
                                    LogUtil.logInfo(TAG, "handleMessage abort");
                                    return;
                                }
                                final long newPos = pendingSeekPositions.get(pendingSeekPositions.size() - 1);
                                // A negative last position is dropped without seeking, though
                                // the queue is still cleared.
                                if (newPos >= 0) {
                                    // Example: if seekTo(5000) and seekTo(8000) arrive during a
                                    // running seek, both messages abort; when the player becomes
                                    // ready, this branch seeks to 8000 and 5000 is dropped.
                                    seekInProgress = true;
                                    exoPlayer.seekTo(pendingSeekPositions.get(pendingSeekPositions.size() - 1));
                                    // Fallback in case the ready event never arrives; it only
                                    // clears the flag, so any positions queued meanwhile wait for
                                    // the next seek message.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            seekInProgress = false;
                                        }
                                    }, 3000);
                                }
                                // Cleared whether or not a seek was issued, so stale positions
                                // never replay later.
                                pendingSeekPositions.clear();
                            } else {
                                LogUtil.logInfo(TAG, "handleMessage seekToList is empty");
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void play(final MediaSessionCompat.QueueItem item) {
        // Posted to the main thread, whose looper the player is built on and which every call to
        // it must come from; the caller returns before focus is requested or media is prepared.
        TaskExecutor.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Set before the focus request so that configurePlayerState starts playback
                    // once focus is held. If focus is not granted, the flag survives until a later
                    // gain.
                    playOnFocusGain = true;
                    tryToGetAudioFocus();
                    registerAudioNoisyReceiver();
                    String mediaId = item.getDescription().getMediaId();
                    // TextUtils.equals treats two nulls as equal, so a null id after a null id
                    // counts as unchanged.
                    boolean mediaChanged = !TextUtils.equals(mediaId, currentMediaId);
                    if (mediaChanged) {
                        currentMediaId = mediaId;
                    }

                    // Preparing is skipped when the same item is already loaded; then only
                    // configurePlayerState runs, which resumes the existing player.
                    if (mediaChanged || exoPlayer == null) {
                        // With false, only the Wi-Fi lock is released, and the player object is
                        // reused for the new source.
                        releaseResources(false); // 释放上一个音频资源但保留保留播放机
                        // If no metadata exists, or it carries no "__SOURCE__" string, the method
                        // returns before preparing or calling configurePlayerState. The focus
                        // request and receiver registration above stay in effect.
                        MediaMetadataCompat track = musicProvider.getMetadata(MediaIDHelper.extractMusicId(item.getDescription().getMediaId()));
                        if (track == null) {
                            return;
                        }

                        String source = track.getString("__SOURCE__");
                        if (source != null) {
                            source = source.replaceAll(" ", "%20"); // Escape spaces for URLs
                        }

                        if (source == null) {
                            return;
                        }

                        // Built once and kept until stop(); later items reuse it after calling
                        // prepare again.
                        if (exoPlayer == null) {
                            SimpleExoPlayer.Builder builder =
                                    new SimpleExoPlayer.Builder(context, new DefaultExtractorsFactory());
                            builder.setTrackSelector(new DefaultTrackSelector(context));
                            exoPlayer = builder.build();
                            exoPlayer.addListener(playerListener);
                        }

                        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
                        audioAttributesBuilder.setContentType(2);
                        AudioAttributes audioAttributes = audioAttributesBuilder.build();

                        // Audio attributes are reapplied on every new source before the source is
                        // prepared.
                        exoPlayer.setAudioAttributes(audioAttributes, true);
                        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                                Util.getUserAgent(context, "uamp"), null);

                        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        // The source string is wrapped as a MediaItem URI and loaded as a
                        // progressive (single-file) stream.
                        ProgressiveMediaSource mediaSource =
                                new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context))
                                        .createMediaSource(MediaItem.fromUri(source));
                        LogUtil.logInfo(TAG, "play source:" + source);
                        exoPlayer.prepare(mediaSource);
                        // Held only while a source is loaded; pause and stop release it through
                        // releaseResources.
                        wifiLock.acquire();

                    }

                    // Applies focus, volume and playWhenReady. This is what actually starts
                    // playback after a prepare or a resume.
                    configurePlayerState();
                } catch (Exception e) {
                    // Any failure in the posted task is only printed; no callback error is raised
                    // from here.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Keeps the player and its position so play() with the same media id can resume. Only the
     * Wi-Fi lock and the noisy receiver are dropped.
     */
    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        releaseResources(false); // 暂停时不要放出mediaplaye
        unregisterAudioNoisyReceiver();
    }

    /**
     * Ignored when no player exists. Otherwise the position is queued and a flush message is sent,
     * so the actual seek happens later on the handler's thread.
     */
    @Override
    public void seekTo(long position) {
        LogUtil.logVerbose(TAG, "seekTo called with:" + position);
        if (exoPlayer != null) {
            registerAudioNoisyReceiver();
            synchronized (pendingSeekPositions) {
                pendingSeekPositions.add(position);
                handler.obtainMessage(10).sendToTarget();
            }
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Gives up focus, unregisters the receiver and releases the player. playerReleased then makes
     * getState report STATE_STOPPED instead of STATE_NONE.
     */
    @Override
    public void stop(boolean notifyListeners) {
        giveUpAudioFocus();
        unregisterAudioNoisyReceiver();
        releaseResources(true);
    }

    @Override
    public void updateStreamPosition(int position) {

    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    /**
     * Mirrors getState but returns the state's name as text.
     */
    @Override
    public String getStateName() {
        if (exoPlayer == null) {
            return playerReleased ? "STATE_STOPPED" : "STATE_NONE";
        }

        // ExoPlayer states map as follows: idle and ended become paused, buffering stays
        // buffering, and ready becomes playing or paused depending on playWhenReady.
        switch (exoPlayer.getPlaybackState()) {
            case 1:
                return "STATE_PAUSED";
            case 2:
                return "STATE_BUFFERING";
            case 3:
                return exoPlayer.getPlayWhenReady() ? "STATE_PLAYING" : "STATE_PAUSED";
            case 4:
                return "STATE_PAUSED";
            default:
                return "STATE_NONE";
        }
    }

    /**
     * Example: a player that is ready with playWhenReady false (after pause) reports STATE_PAUSED;
     * with it true, STATE_PLAYING.
     */
    @Override
    public int getState() {
        if (exoPlayer == null) {
            return playerReleased ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }

        switch (exoPlayer.getPlaybackState()) {
            case 1:
                return PlaybackStateCompat.STATE_PAUSED;
            case 2:
                return PlaybackStateCompat.STATE_BUFFERING;
            case 3:
                return exoPlayer.getPlayWhenReady() ?
                        PlaybackStateCompat.STATE_PLAYING :
                        PlaybackStateCompat.STATE_PAUSED;
            case 4:
                return PlaybackStateCompat.STATE_PAUSED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    /**
     * Local playback has no connection to wait for, so this always returns true.
     */
    @Override
    public boolean isConnected() {
        return true;
    }

    /**
     * Also true while a play request is waiting for focus, so an unplugged headset still sends a
     * pause in that window.
     */
    @Override
    public boolean isPlaying() {
        return playOnFocusGain || (exoPlayer != null && exoPlayer.getPlayWhenReady());
    }


    /**
     * Requests lasting focus on the music stream. A non-granted result leaves the state
     * FOCUS_NONE, which makes configurePlayerState pause.
     */
    private void tryToGetAudioFocus() {
        LogUtil.logVerbose(TAG, "tryToGetAudioFocus");
        int result =
                audioManager.requestAudioFocus(
                        audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        audioFocusState =
                result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                        ? FOCUS_GAINED
                        : FOCUS_NONE;
    }

    /**
     * The state is reset only when the system confirms the abandon request.
     */
    private void giveUpAudioFocus() {
        LogUtil.logVerbose(TAG, "giveUpAudioFocus");
        if (audioManager.abandonAudioFocus(audioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = FOCUS_NONE;
        }
    }

    /**
     * 按照当前音频焦点状态重新配置播放器状态.
     * <p/>
     * 实现播放那个音频的机制.
     */
    private void configurePlayerState() {
        LogUtil.logVerbose(TAG, "configurePlayerState. mCurrentAudioFocusState=" + audioFocusState);
        // Losing focus goes through pause(), which also unregisters the noisy receiver and
        // releases the Wi-Fi lock.
        if (audioFocusState == FOCUS_NONE) {
            // 当前音频焦点丢失
            pause();
        } else { // we have audio focus:
            registerAudioNoisyReceiver();
            // This branch uses exoPlayer without a null check. Both callers shown here reach it
            // only when a player exists.
            if (audioFocusState
                    == FOCUS_CAN_DUCK) {
                exoPlayer.setVolume(VOLUME_DUCK); // we'll be relatively quiet
            } else {
                exoPlayer.setVolume(VOLUME_NORMAL); // we can be loud again
            }
            // If playOnFocusGain is true, safe to start
            if (playOnFocusGain) {
                // The flag is consumed once, so later focus changes adjust the volume without
                // restarting a paused player.
                exoPlayer.setPlayWhenReady(true);
                playOnFocusGain = false;
            }
        }
    }

    /**
     * 释放播放所用的资源.
     *
     * @param releasePlayer Indicates whether the player should also be released or not
     */
    private void releaseResources(boolean releasePlayer) {
        LogUtil.logVerbose(TAG, "releaseResources. releasePlayer=" + releasePlayer);

        // Only a true argument with a live player discards it and cancels any pending auto-start.
        if (releasePlayer && exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.removeListener(playerListener);
            exoPlayer = null;
            playerReleased = true;
            playOnFocusGain = false;
        }

        // Checked first so that calls made while no lock is held, such as a second pause, do
        // nothing.
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Registered while playing or seeking, so an unplug during that time leads to a pause command.
     */
    private void registerAudioNoisyReceiver() {
        if (!audioNoisyRegistered) {
            context.registerReceiver(audioNoisyReceiver, audioNoisyFilter);
            audioNoisyRegistered = true;
        }
    }

    private void unregisterAudioNoisyReceiver() {
        if (audioNoisyRegistered) {
            context.unregisterReceiver(audioNoisyReceiver);
            audioNoisyRegistered = false;
        }
    }

    /**
     * Turns player events into Callback calls and finishes the seek handshake.
     */
    private final class ExoPlayerEventListener implements Player.Listener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            LogUtil.logInfo(TAG, "ExoPlayerEventListener onPlayerStateChanged playbackState:" + playbackState);
            // ExoPlayer's idle, buffering and ready states are reported through the mapped
            // getState value; the ended state is reported as completion instead.
            switch (playbackState) {
                case 1:
                case 2:
                case 3:
                    if (callback != null) {
                        callback.onPlaybackStateChanged(getState());
                    }
                    break;
                case 4:
                    // The media player finished playing the current song.
                    if (callback != null) {
                        callback.onCompletion();
                    }
                    break;
            }

            // The first ready event after a seek clears the in-progress flag and resends message
            // 10, so positions queued during that seek are applied.
            if (playbackState == 3 &&
                    seekInProgress) {
                seekInProgress = false;
                handler.obtainMessage(10).sendToTarget();
            }
        }

        /**
         * Forwards the exception message to the callback; the player is neither released nor reset
         * here.
         */
        @Override
        public void onPlayerError(PlaybackException e) {
            String what = e.getMessage();
            LogUtil.logError(TAG, "ExoPlayer error: what=" + what);
            if (callback != null) {
                callback.onError("ExoPlayer error " + what);
            }
        }

        /**
         * The remaining listener methods are deliberately empty; only state changes and errors are
         * acted on.
         */
        @Override
        public void onTracksChanged(com.google.android.exoplayer2.Tracks tracks) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onLoadingChanged(boolean value) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }
    }


}
