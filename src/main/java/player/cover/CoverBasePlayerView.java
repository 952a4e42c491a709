/*
 * Embeds an ExoPlayer video surface in a RelativeLayout, together with a cover, an optional
 * inflatable controller and fullscreen handling, and drives playback through a PlaylistPlayer
 * session and a MediaCacheManager entry chosen by getKeyOfPlayer(). The constructors run init,
 * which reads the XML attributes, measures the screen, inflates the layout, builds a TextureView
 * or SurfaceView and sizes it. setDataSource creates the session, resume or startPlayer loads it,
 * and setPlayer attaches the ExoPlayer to the surface and to the PlayerEventListener. Player
 * callbacks pass through onPlaybackStateChanged into setPlayState, which calls the abstract state
 * hooks and refreshes the controller. While state 3 holds, a Timer drives onProgressTick.
 */
package player.cover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import lib.video.core.R;
import app.player.MediaCacheManager;
import app.player.VolumeMonitor;
import app.player2.PlaylistPlayer;
import app.playlist.MediaItem;
import app.playlist.MediaPlaylist;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import app.util.ResumeCache;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class CoverBasePlayerView extends RelativeLayout implements View.OnClickListener, VolumeMonitor.VolumeListener, VideoPlayerView {
    /**
     * Starts at -1, a value the switch in setPlayState never uses, so the first accepted state
     * always differs and always runs its hook.
     */
    protected int playState = -1;
    protected ViewStub controllerStub;
    /**
     * The task and its Timer are replaced together in startProgressTimer and cancelled together in
     * cancelProgressTimer.
     */
    protected ProgressTimerTask progressTimerTask;
    protected Timer progressTimer;
    protected ExoPlayer player;
    protected int surfaceType;
    protected boolean showBuffering;
    protected boolean hideControllerDuringAds;
    protected HideControllerTask hideControllerTask;
    protected boolean useController;
    protected int controllerShowTimeoutMs;
    protected boolean controllerAutoShow;
    protected boolean hideControllerOnTouch;
    protected View controllerView;
    protected View videoView;
    protected PlayerEventListener eventListener;
    protected View playerContainer;
    /**
     * Written by enterFullscreen before it hides the navigation bar, and written back to the decor
     * view by exitFullscreen.
     */
    int savedSystemUiVisibility;
    protected int videoWidth;
    protected int videoHeight;
    /**
     * Both dimensions are filled by updateScreenSize in the orientation current at that moment.
     * applyOrientation swaps them for fullscreen, and layoutVideo uses screenWidth as the
     * landscape height.
     */
    protected int screenWidth;
    protected int screenHeight;
    public boolean fullscreen;
    protected boolean use16x9Ratio;
    protected boolean fitWindow;
    protected boolean useCache;
    protected boolean loop;
    protected boolean autoPlayWhenReached;
    protected boolean playWhenCached;
    /**
     * Null until prepareSource runs. Most playback methods return early or do nothing while it is
     * null.
     */
    public PlaylistPlayer session;
    protected boolean canFullscreen;
    protected boolean keepContentOnReset;
    /**
     * Set back to 0 by every accepted seekTo or seekToPosition call.
     */
    public int seekPosition = 0;
    protected Handler handler = new Handler();
    /**
     * Kept as a field so that onDetachedFromWindow passes removeCallbacks the same Runnable
     * instance that onAttachedToWindow posted.
     */
    private final Runnable focusGainedTask = this::onFocusGained;
    /**
     * The Timer period in milliseconds. With 30, onProgressTick can run about 33 times per second.
     */
    public int progressInterval = 30;
    /**
     * The last unappliedRotationDegrees seen. While it is nonzero, PlayerEventListener is
     * registered as a layout listener on the TextureView.
     */
    protected int rotation;
    protected FrameLayout surfaceContainer;
    protected boolean canMute = true;
    protected boolean canSetSpeed = true;
    protected boolean canLock = false;
    /**
     * When true, resume on a mobile network only enters state 100 and loads nothing.
     */
    public boolean needWifiConfirm = true;

    /**
     * init runs inside the constructor. Subclass field initializers have therefore not run yet
     * when overridden hooks such as getLayoutId or getControllerLayoutId are first called.
     */
    public CoverBasePlayerView(Context context) {
        super(context);
        init((AttributeSet) null);
    }

    public CoverBasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CoverBasePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CoverBasePlayerView(Context context, AttributeSet attrs, int defStyleAttr, int layoutId) {
        super(context, attrs, defStyleAttr, layoutId);
        init(attrs);
    }

    /**
     * Returning -1 skips the controller inflation. controllerView then stays null, and init forces
     * useController to false.
     */
    protected abstract int getControllerLayoutId();

    protected void onMuteChanged(boolean muted) {
    }

    /**
     * Hands playback from one view to another. If both arguments are the same view, it only
     * resumes. Otherwise the old view is fully reset first, which clears its cached playlist and
     * detaches its player, and then the new view resumes. Either argument may be null.
     */
    public static void attachPlayer(CoverBasePlayerView oldView, CoverBasePlayerView newView) {
        if (oldView == newView) {
            if (oldView != null) {
                oldView.resume();
            }

        } else {
            if (oldView != null) {
                oldView.stopPlayback(true);
                oldView.setPlayer(null);
            }

            if (newView != null) {
                newView.resume();
            }

        }
    }

    /**
     * The mute flag is stored per key in MediaCacheManager, so views that share a key also share
     * the flag.
     */
    protected boolean isMuted() {
        return MediaCacheManager.getInstance().isMuted(this.getKeyOfPlayer());
    }

    /**
     * Also requires this view's player to be the instance cached under the key. A view whose
     * player has been detached reports false even while its session keeps playing.
     */
    public boolean isPlaying() {
        if (this.session == null) {
            return false;
        }
        return this.isCurrentPlayer() && this.session.isPlaying();
    }

    /**
     * The gate that most callbacks check. It is true only while MediaCacheManager's current
     * playlist for this key matches this session's playlist, and setCurData(null) turns it false.
     */
    protected boolean isSourceActive() {
        return this.session != null && MediaCacheManager.getInstance().isCurrentPlaylist(this.session.getPlaylist(), this.getKeyOfPlayer());
    }

    /**
     * recordMute true asks the session to remember the mute. onMuteChanged runs only when
     * setVolume reports success, which is never the case without a session.
     */
    protected void mute() {
        if (this.setVolume(0.0F, true)) {
            this.onMuteChanged(true);
        }

    }

    public void onVideoStart() {
    }

    /**
     * Saves the resume position before pausing. changeState(4), and so onStopped, has no effect
     * unless the source is still active.
     */
    public void stop() {
        this.recordPlayback();
        if (this.session != null) {
            this.session.pause();
        }

        this.changeState(4);
    }

    protected void startPlayback() {
        this.startPlayer(true);
    }

    protected void cancelHideController() {
        if (this.hideControllerTask != null) {
            this.handler.removeCallbacks(this.hideControllerTask);
        }

    }

    /**
     * Runs on detach and on focus loss. A fullscreen view keeps playing because its container now
     * lives in the activity content. Otherwise the view is reset only while its playlist is still
     * the current one for the key.
     */
    protected void stopIfPlaying() {
        if (this.session != null) {
            if (!this.fullscreen) {
                if (this.isSourceActive()) {
                    this.stopPlayback(true);
                }

            }
        }
    }

    protected void onProgressTick() {
    }

    /**
     * Returns false while playing (state 3). showController(false) then schedules the auto-hide,
     * while in every other state the controller stays up with no timeout.
     */
    protected boolean shouldAutoShowController() {
        return this.controllerAutoShow && this.playState != 3;
    }

    /**
     * When the controller is allowed, it is always made visible. The state only decides whether a
     * hide is scheduled.
     */
    public void refreshControllerVisibility() {
        this.showController(this.shouldAutoShowController());
    }

    /**
     * On a mobile network with needWifiConfirm set, only state 100 is entered. Nothing more
     * happens until needWifiConfirm is cleared or the network changes. Otherwise a cheap
     * session.play() is tried before falling back to a full reload through startPlayback.
     */
    public void resume() {
        if (NetworkUtil.isMobileNetwork(this.getContext()) && this.needWifiConfirm) {
            this.changeState(100);
        } else if (this.session != null) {
            boolean sourceMatch = false;
            // An error state (2) forces the full reload even when the playlist is still current.
            if (this.playState != 2 && this.isSourceActive()) {
                sourceMatch = true;
            }

            if (sourceMatch && this.session.play()) {
                this.setPlayer(this.getPlayerOfInstance());
            } else {
                this.startPlayback();
            }

            // A view already in state 3 is not pushed back to loading. Any other state becomes 1,
            // which runs onLoading.
            if (this.playState != 3) {
                this.changeState(1);
            }

        }
    }

    /**
     * Cancelling first keeps repeated entries into state 3 from stacking timers. A cancelled
     * java.util.Timer cannot schedule again, so a fresh Timer is created each time.
     */
    protected void startProgressTimer() {
        this.cancelProgressTimer();
        this.progressTimer = new Timer();
        this.progressTimerTask = new ProgressTimerTask();
        this.progressTimer.schedule(this.progressTimerTask, 0L, (long) this.progressInterval);
    }

    protected void releaseVolumeMonitor() {
        MediaCacheManager.getInstance().releaseVolumeMonitor(this.getKeyOfPlayer());
    }

    protected void onPlayerChanged() {
    }

    /**
     * Only single-item sessions with useCache save their position and duration to ResumeCache.
     * startPlayer reads that position back as the start offset.
     */
    protected void recordPlayback() {
        if (this.session != null) {
            if (this.useCache) {
                if (this.session.hasSingleItem()) {
                    ResumeCache.getInstance().saveProgress(this.session.getPlaylist().getCurrentItem(), this.session.getPosition(), this.session.getDuration());
                }
            }

        }
    }

    /**
     * The hide task is created once and then reused.
     */
    protected void showControllerDelayed() {
        if (this.hideControllerTask == null) {
            this.hideControllerTask = new HideControllerTask();
        }

        // Removing any pending hide first leaves at most one hide scheduled. A timeout of 0 hides
        // on the next handler turn.
        this.cancelHideController();
        this.handler.postDelayed(this.hideControllerTask, (long) this.controllerShowTimeoutMs);
    }

    /**
     * Called by VolumeMonitor. Any positive volume unmutes without touching the system stream, and
     * 0 mutes.
     */
    @Override
    public void onVolumeChanged(int volume) {
        if (volume > 0) {
            this.raiseVolume(false);
        } else {
            this.mute();
        }

    }

    /**
     * Sets the container width to parentWidth. With the 16:9 flag the height is parentWidth * 9 /
     * 16, so 1080 gives 607 by integer division. The video view itself is then sized by
     * layoutVideo.
     */
    protected void setVideoSize(int parentWidth, int parentHeight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.surfaceContainer.getLayoutParams();
        params.width = parentWidth;
        if (this.use16x9Ratio) {
            params.height = parentWidth * 9 / 16;
        } else {
            params.height = parentHeight;
        }

        this.layoutVideo(parentWidth, parentHeight);
    }

    /**
     * Ignored unless the session's playlist is cached under this key, except state 100, which
     * resume() may enter before that. Repeating the current state neither re-runs the hook nor
     * refreshes the controller.
     */
    public void setPlayState(int playState, PlaybackException error) {
        if (this.isSourceActive() || playState == 100) {
            if (this.playState != playState) {
                this.playState = playState;
                switch (playState) {
                    case 0:
                        this.onReset();
                        break;
                    case 1:
                        this.onLoading();
                        break;
                    case 2:
                        this.onError(error);
                        break;
                    // Only state 3 starts the progress timer. The other states leave a running
                    // timer as it is.
                    case 3:
                        this.onPlaying();
                        this.startProgressTimer();
                        break;
                    case 4:
                        this.onStopped();
                        break;
                    // State 5 is entered when playback ends and shares the reset hook with state
                    // 0.
                    case 5:
                        this.onReset();
                        break;
                    case 100:
                        this.onNetworkConfirm();
                        break;
                    default:
                        break;
                }

                // The controller is refreshed only on an actual state change, after the hook has
                // run.
                this.refreshControllerVisibility();
            }
        }
    }

    public void changeState(int playState) {
        this.setPlayState(playState, null);
    }

    protected abstract void onReset();

    protected abstract void onStopped();

    protected abstract void onError(PlaybackException error);

    protected abstract void onPlaying();

    protected abstract void onNetworkConfirm();

    protected abstract void onLoading();

    /**
     * Negative positions are ignored. The value is passed to session.seekTo unchanged.
     */
    public void seekTo(long seek) {
        if (this.session != null) {
            if (seek >= 0L) {
                this.session.seekTo(seek);
                this.seekPosition = 0;
            }

        }
    }

    /**
     * Fullscreen requests sensor landscape and swaps the stored screen dimensions, because
     * they were measured in the current orientation. Otherwise it requests portrait.
     */
    @SuppressLint({"SourceLockedOrientationActivity"})
    void applyOrientation(Activity activity) {
        int width;
        int height;
        if (this.fullscreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            width = this.screenHeight;
            height = this.screenWidth;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            width = this.screenWidth;
            height = this.screenHeight;
        }

        this.setVideoSize(width, height);
    }

    /**
     * With null attrs (the Context-only constructor), none of these defaults apply. Fields without
     * initializers stay false or 0, so useController is false, surfaceType 0 selects a
     * SurfaceView, fitWindow and loop are false, and controllerShowTimeoutMs is 0.
     */
    protected void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CoverBasePlayerView, 0, 0);

            try {
                this.useController = array.getBoolean(R.styleable.CoverBasePlayerView_use_controller, true);
                this.surfaceType = array.getInt(R.styleable.CoverBasePlayerView_video_surface_type, 1);
                this.controllerShowTimeoutMs = array.getInt(R.styleable.CoverBasePlayerView_show_controller_time_ms, 3000);
                this.hideControllerOnTouch = array.getBoolean(R.styleable.CoverBasePlayerView_hide_controller_on_touch, true);
                this.controllerAutoShow = array.getBoolean(R.styleable.CoverBasePlayerView_controller_auto_show, true);
                this.showBuffering = array.getBoolean(R.styleable.CoverBasePlayerView_show_buffering_duration, true);
                this.keepContentOnReset = array.getBoolean(R.styleable.CoverBasePlayerView_keep_content_on_player_reset, true);
                this.canFullscreen = array.getBoolean(R.styleable.CoverBasePlayerView_video_can_fullscreen, false);
                this.use16x9Ratio = array.getBoolean(R.styleable.CoverBasePlayerView_video_use_16_9_ratio, false);
                this.loop = array.getBoolean(R.styleable.CoverBasePlayerView_video_loop, true);
                this.useCache = array.getBoolean(R.styleable.CoverBasePlayerView_video_use_cache, false);
                this.autoPlayWhenReached = array.getBoolean(R.styleable.CoverBasePlayerView_video_auto_play_when_reached, false);
                this.fitWindow = array.getBoolean(R.styleable.CoverBasePlayerView_video_fit_window, true);
                this.canLock = array.getBoolean(R.styleable.CoverBasePlayerView_can_lock, false);
                this.canSetSpeed = array.getBoolean(R.styleable.CoverBasePlayerView_video_can_set_speed, false);
                this.canMute = array.getBoolean(R.styleable.CoverBasePlayerView_video_can_mute, true);
                this.needWifiConfirm = array.getBoolean(R.styleable.CoverBasePlayerView_video_need_wifi_confirm, true);
                this.playWhenCached = array.getBoolean(R.styleable.CoverBasePlayerView_video_can_play_when_cache, true);
            } finally {
                // The TypedArray is recycled in finally, so it is returned even if one of the
                // reads throws.
                array.recycle();
            }

        }
    }

    /**
     * Rotates the texture about the view centre, then scales it so that the rotated bounds fit the
     * view again. A zero width or height, or a rotation of 0, clears the transform instead.
     */
    protected void setTextureRotation(TextureView textureView, int videoRotation) {
        float viewWidth = (float) textureView.getWidth();
        float viewHeight = (float) textureView.getHeight();
        if (viewWidth != 0.0F && viewHeight != 0.0F && videoRotation != 0) {
            Matrix rotationMatrix = new Matrix();
            float pivotPointX = viewWidth / 2.0F;
            float pivotPointY = viewHeight / 2.0F;
            rotationMatrix.postRotate((float) videoRotation, pivotPointX, pivotPointY);
            RectF originalRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            RectF rotatedRect = new RectF();
            rotationMatrix.mapRect(rotatedRect, originalRect);
            // Example: a 1080x607 view rotated by 90 maps to a 607x1080 rectangle. The scale is
            // then x = 1080/607 ≈ 1.78 and y = 607/1080 ≈ 0.56 about the centre, which fills the
            // original box.
            rotationMatrix.postScale(viewWidth / rotatedRect.width(), viewHeight / rotatedRect.height(), pivotPointX, pivotPointY);
            textureView.setTransform(rotationMatrix);
        } else {
            textureView.setTransform((Matrix) null);
        }

    }

    /**
     * The aspect ratio is width * pixelWidthHeightRatio / height, and falls back to 1 when width or height is 0. With width = 1920, height =
     * 1080, pixelWidthHeightRatio = 1 and a screen width of 1080, the result is 1080x607.
     */
    protected void onVideoSizeChanged(VideoSize videoSize, View.OnLayoutChangeListener layoutChangeListener) {
        float videoAspectRatio = 1.0F;
        if (videoSize.height != 0 && videoSize.width != 0) {
            videoAspectRatio = (float) videoSize.width * videoSize.pixelWidthHeightRatio / (float) videoSize.height;
        }

        int parentWidth;
        int parentHeight;
        // The screen is measured lazily if the constructor-time measurement produced a zero.
        if (this.screenWidth == 0 || this.screenHeight == 0) {
            this.updateScreenSize();
        }

        // Landscape or square video is capped at the screen width, and portrait video at the
        // screen height. For 720x1280 (ratio 0.5625) on a screen 2340 high, the height is
        // min(1280, 2340) = 1280 and the width 720.
        if (videoAspectRatio >= 1.0F) {
            parentWidth = Math.min(videoSize.width, this.screenWidth);
            parentHeight = (int) ((float) parentWidth / videoAspectRatio);
        } else {
            parentHeight = Math.min(videoSize.height, this.screenHeight);
            parentWidth = (int) ((float) parentHeight * videoAspectRatio);
        }

        this.videoHeight = parentHeight;
        this.videoWidth = parentWidth;
        this.layoutVideo(parentWidth, parentHeight);
        if (this.videoView instanceof TextureView) {
            if (videoSize.unappliedRotationDegrees != 90) {
            }

            // The layout listener is registered only while a nonzero rotation is held. Later
            // layout changes then reapply the rotation at the new view size.
            if (this.rotation != 0) {
                this.videoView.removeOnLayoutChangeListener(layoutChangeListener);
            }

            this.rotation = videoSize.unappliedRotationDegrees;
            if (this.rotation != 0) {
                this.videoView.addOnLayoutChangeListener(layoutChangeListener);
            }

            this.setTextureRotation((TextureView) this.videoView, this.rotation);
        }

    }

    /**
     * Wraps the single item in a new playlist. Whether MediaCacheManager counts that playlist as
     * current for this key decides newSource for openPlayer.
     */
    public void setDataSource(MediaItem item) {
        List<MediaItem> items = new ArrayList<>();
        items.add(item);
        MediaPlaylist playlist = new MediaPlaylist(items);
        boolean newSource = !MediaCacheManager.getInstance().isCurrentPlaylist(playlist, this.getKeyOfPlayer());
        this.prepareSource(item, newSource);
    }

    /**
     * Prepares the session but does not start playback; resume or startPlayer does that.
     * openPlayer runs first so that getPlayerOfInstance returns the player set up for this key.
     * Each call replaces the previous session.
     */
    protected void prepareSource(MediaItem item, boolean newSource) {
        this.openPlayer(newSource, item.isHttp());
        this.session = new PlaylistPlayer(item, this.getPlayerOfInstance(), this.isMuted());
        if (this.useCache) {
            ResumeCache.getInstance().addEntry(item);
        }

        this.loadCover(item.getUrl());
        AudioManager am = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // When isMuted is true, this is treated as volume 0 and mutes. Otherwise the
            // current music stream volume decides between mute and unmute.
            this.onVolumeChanged(this.isMuted() ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC));
        }

    }

    /**
     * The cover is skipped when there is no video view, the URL is null or empty, or this view is
     * already playing, so a running video is never covered.
     */
    protected void loadCover(String cover) {
        if (this.videoView != null && cover != null && !TextUtils.isEmpty(cover) && !this.isPlaying()) {
            this.onCoverLoad(cover);
        }

    }

    protected void onCoverLoad(String cover) {
    }

    /**
     * Does nothing unless forced, already visible, or auto-show applies. Even when forced, the
     * display mode still follows shouldAutoShowController, so forcing during playback gives a
     * timed show.
     */
    protected void refreshController(boolean forceShow) {
        if (this.useController) {
            boolean wasShowing = this.isControllerShowing();
            boolean shouldShow = this.shouldAutoShowController();
            if (forceShow || wasShowing || shouldShow) {
                this.showController(shouldShow);
            }
        }

    }

    /**
     * Receives both playback-state and playWhenReady changes from PlayerEventListener, and is
     * ignored unless this view's playlist is current.
     */
    public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        if (this.session != null) {
            if (this.isSourceActive()) {
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        // An error state (2) suppresses the idle handling, so a failed source is
                        // not reloaded. Otherwise playWhenReady reloads through resume, and its
                        // absence resets the view to state 0.
                        if (this.playState != 2) {
                            if (playWhenReady) {
                                this.resume();
                            } else {
                                this.changeState(0);
                            }
                        }
                        break;
                    // While this view is current and playing, buffering shows the loading state.
                    // Otherwise the pending hide is dropped and the controller is refreshed.
                    case Player.STATE_BUFFERING:
                        if (this.isPlaying()) {
                            this.changeState(1);
                        } else {
                            this.cancelHideController();
                            this.refreshControllerVisibility();
                        }
                        break;
                    // State 3 is not set here; it comes from onRenderedFirstFrame once a frame is
                    // drawn.
                    case Player.STATE_READY:
                        if (playWhenReady) {
                            this.session.play();
                        }
                        break;
                    // changeState(5) must come before setCurData(null). Once the playlist is
                    // cleared, isSourceActive is false and setPlayState would discard the state.
                    case Player.STATE_ENDED:
                        this.changeState(5);
                        this.setCurData((MediaPlaylist) null);
                }
            }

        }
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void onTimelineChanged() {
    }

    /**
     * Sets up the shared player and cache for this key. newSource, playWhenCached, isHttp and the
     * referer are passed through.
     */
    protected void openPlayer(boolean newSource, boolean isHttp) {
        MediaCacheManager.getInstance().setupCache(this.getContext(), newSource, this.playWhenCached, this.getKeyOfPlayer(), isHttp, this.getReferer());
    }

    protected String getReferer() {
        return "";
    }

    /**
     * Returns false without a session. mute and raiseVolume then skip onMuteChanged.
     */
    protected boolean setVolume(float volume, boolean recordMute) {
        return this.session != null ? this.session.setVolume(volume, recordMute, this.getKeyOfPlayer()) : false;
    }

    /**
     * Maps ExoPlayer error codes to message resources. For example, ERROR_CODE_IO_BAD_HTTP_STATUS
     * yields text_player_error_time_out. A null error or any unlisted code falls back to
     * text_live_error.
     */
    protected int getErrorTextRes(PlaybackException error) {
        if (error == null) {
            return R.string.text_live_error;
        } else {
            switch (error.errorCode) {
                case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                case PlaybackException.ERROR_CODE_TIMEOUT:
                case PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK:
                case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
                case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
                case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                case PlaybackException.ERROR_CODE_IO_NO_PERMISSION:
                case PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED:
                case PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE:
                    // Remote, timeout, live-window, runtime-check and IO codes share the time-out
                    // message.
                    return R.string.text_player_error_time_out;
                case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED:
                case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED:
                case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
                case PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED:
                case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
                case PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED:
                case PlaybackException.ERROR_CODE_DECODING_FAILED:
                case PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES:
                case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
                case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED:
                case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED:
                    // Parsing, decoder and audio-track codes share the audio-track message.
                    return R.string.text_player_error_audio_track;
                case PlaybackException.ERROR_CODE_DRM_UNSPECIFIED:
                case PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED:
                case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED:
                case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR:
                case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED:
                case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION:
                case PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR:
                case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED:
                case PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED:
                    return R.string.text_player_error_drm;
                default:
                    return R.string.text_live_error;
            }
        }
    }

    /**
     * Creates layout params if the video view has none. Gravity CENTER centres the surface
     * inside the surface container.
     */
    public void setSurfaceSize(int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.videoView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }

        params.gravity = Gravity.CENTER;
        this.videoView.setLayoutParams(params);
        this.videoView.requestLayout();
    }

    /**
     * The order matters. Attributes come first because fitWindow selects how updateScreenSize
     * measures. bindViews inflates the controller before hasController is checked at the end.
     * surfaceContainer must exist before createVideoView and before setVideoSize, which casts its
     * layout params.
     */
    protected void init(AttributeSet attrs) {
        this.readAttributes(attrs);
        this.updateScreenSize();
        LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), this);
        this.bindViews();
        this.createListener();
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        this.surfaceContainer = this.findViewById(R.id.lib_exo_video_player_surface_container);
        this.createVideoView();
        // The video size is unknown at this point, so layoutVideo keeps these screen dimensions.
        this.setVideoSize(this.screenWidth, this.screenHeight);
        // Without a controller view, the timeout is forced to 0 and useController to false,
        // whatever the attributes said.
        this.controllerShowTimeoutMs = this.hasController() ? this.controllerShowTimeoutMs : 0;
        this.useController = this.useController && this.hasController();
    }

    protected int getLayoutId() {
        return R.layout.lib_exo_video_player_layout;
    }

    /**
     * A click on the player container toggles the controller through onClick. controllerStub must
     * be found before inflateController uses it.
     */
    protected void bindViews() {
        this.playerContainer = findViewById(R.id.lib_exo_video_player_container);
        this.playerContainer.setOnClickListener(this);
        this.controllerStub = findViewById(R.id.lib_exo_video_controller_container);
        this.inflateController();
        this.surfaceContainer = findViewById(R.id.lib_exo_video_player_surface_container);
    }

    /**
     * Only acts if the session accepted the unmute. With showUI set and the music stream at 0, the
     * stream is raised to a third of its maximum with a feedback sound. For example, a
     * maximum of 15 gives 5. Integer division makes a maximum below 3 give 0.
     */
    protected void raiseVolume(boolean showUI) {
        if (this.setVolume(1.0F, true)) {
            AudioManager am = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (showUI && am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, AudioManager.FLAG_PLAY_SOUND);
            }

            this.onMuteChanged(false);
        }

    }

    /**
     * A surfaceType of 1 yields a TextureView, and any other value a SurfaceView. Without a
     * container, videoView stays null, which layoutVideo and loadCover check for.
     */
    protected void createVideoView() {
        if (this.surfaceContainer != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.videoView = this.surfaceType == 1 ? new TextureView(this.getContext()) : new SurfaceView(this.getContext());
            this.videoView.setLayoutParams(params);
            // Index 0 places the surface below every other child of the container.
            this.surfaceContainer.addView(this.videoView, 0);
        } else {
            this.videoView = null;
        }

    }

    /**
     * Works only with an Activity context; otherwise it returns false and changes nothing.
     * fullscreen is cleared before adjustOrientation, so applyOrientation requests portrait and
     * uses the unswapped screen dimensions.
     */
    protected boolean exitFullscreen() {
        if (this.getContext() instanceof Activity) {
            this.fullscreen = false;
            this.adjustOrientation();
            ViewGroup contentView = (ViewGroup) ((Activity) this.getContext()).findViewById(android.R.id.content);
            contentView.removeView(this.playerContainer);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.surfaceContainer.getLayoutParams();
            params.width = this.screenWidth;
            int videoH;
            // The known video aspect is kept. With videoWidth 1080, videoHeight 607 and
            // screenWidth 1080, the height is 607. With the 16:9 flag or an unknown size, the
            // height is width * 9 / 16.
            if (!this.use16x9Ratio && this.videoWidth > 0) {
                videoH = this.videoHeight * params.width / this.videoWidth;
            } else {
                videoH = params.width * 9 / 16;
            }

            params.height = videoH;
            RelativeLayout.LayoutParams defaultParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The container is moved back from the activity content into this view, the reverse of
            // enterFullscreen. Then the fullscreen window flag is cleared and the system UI
            // visibility saved on entry is restored.
            this.addView(this.playerContainer, defaultParams);
            ((Activity) this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) this.getContext()).getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            return true;
        } else {
            return false;
        }
    }

    protected void onFullscreenExit() {
    }

    /**
     * Returns true with the 16:9 flag or a landscape-shaped video. It returns false for portrait,
     * square or not-yet-known (0x0) sizes, and adjustOrientation then keeps the orientation.
     */
    protected boolean isTallVideo(int orientation) {
        if (this.use16x9Ratio) {
            return true;
        }
        return this.videoWidth > this.videoHeight;
    }

    /**
     * A ViewStub can be inflated only once, so this is reached once per view, from bindViews. A
     * layout id of -1 leaves the controller absent.
     */
    protected void inflateController() {
        if (this.getControllerLayoutId() != -1) {
            this.controllerStub.setLayoutResource(this.getControllerLayoutId());
            this.controllerView = this.controllerStub.inflate();
        }

    }

    /**
     * The reason comes from PlayerEventListener.onPositionDiscontinuity. Reason 0 calls
     * onFullscreenExit only while fullscreen, and reason 1 calls onVideoStart.
     */
    protected void onPlayerState(int reason) {
        switch (reason) {
            case 0:
                if (this.fullscreen) {
                    this.onFullscreenExit();
                }
                break;
            case 1:
                this.onVideoStart();
        }

    }

    /**
     * Once the video size is known, the given box is replaced by one computed from that size.
     * Otherwise the arguments pass straight through to setSurfaceSize.
     */
    protected void layoutVideo(int parentWidth, int parentHeight) {
        if (this.videoView == null) {
            return;
        }
        int videoW = this.videoWidth;
        int videoH = this.videoHeight;
        if (videoW > 0 && videoH > 0) {
            // fitWindow fills the screen width when inline. For an inline 1080x607 video on a 1080
            // wide screen, that gives 1080 x 607*1080/1080 = 607.
            if (this.fitWindow) {
                if (!this.fullscreen) {
                    parentWidth = this.screenWidth;
                    parentHeight = videoH * parentWidth / videoW;
                } else {
                    // In fullscreen, the portrait-measured screenWidth serves as the landscape
                    // height. With 1080x607 the width is 1080*1080/607 = 1921 by integer division.
                    parentHeight = this.screenWidth;
                    parentWidth = videoW * parentHeight / videoH;
                }
            } else if (!this.fullscreen) {
                if (this.use16x9Ratio) {
                    parentHeight = this.screenWidth * 9 / 16;
                }
                if (parentHeight < videoH) {
                    parentWidth = videoW * parentHeight / videoH;
                } else {
                    parentWidth = this.screenWidth;
                    parentHeight = videoH * parentWidth / videoW;
                }
            } else {
                Activity ac = null;
                if (this.getContext() instanceof Activity) {
                    ac = (Activity) this.getContext();
                }

                int orientation = 0;
                if (ac != null) {
                    orientation = ac.getRequestedOrientation();
                }

                // These values are ActivityInfo's landscape, sensor-landscape, reverse-landscape
                // and user-landscape orientations. Any other requested orientation fills the
                // screen width.
                if (orientation != 0 && orientation != 8 && orientation != 6 && orientation != 11) {
                    parentWidth = this.screenWidth;
                    parentHeight = this.videoHeight * parentWidth / this.videoWidth;
                } else {
                    parentHeight = this.screenWidth;
                    parentWidth = this.videoWidth * parentHeight / this.videoHeight;
                    // If the landscape width would exceed the long screen side, the width is
                    // clamped to screenHeight and the height is recomputed from the aspect.
                    if (parentWidth > this.screenHeight) {
                        int h = this.screenHeight;
                        parentHeight = this.videoHeight * h / this.videoWidth;
                        parentWidth = h;
                    }
                }
            }
        }

        this.setSurfaceSize(parentWidth, parentHeight);
    }

    public Player getPlayer() {
        return this.player;
    }

    public String getPlayerKey() {
        return this.getKeyOfPlayer();
    }

    protected ExoPlayer getPlayerOfInstance() {
        return MediaCacheManager.getInstance().getCache(this.getKeyOfPlayer());
    }

    /**
     * Views that do not override this share one key, and so share the same cached player,
     * playlist, mute flag and listeners in MediaCacheManager.
     */
    protected String getKeyOfPlayer() {
        return "default";
    }

    /**
     * Loads the session's playlist into the shared player and binds it to this view. It also
     * applies the saved mute state and requests audio focus.
     */
    protected void startPlayer(boolean play) {
        if (this.session == null) {
            return;
        }
        // Registration and setCurData come before loadMedia. The manager then knows this view, and
        // isSourceActive is already true when the first callbacks arrive during loading.
        this.registerView();
        this.setCurData(this.session.getPlaylist());
        // Looping and the ResumeCache start offset apply only to single-item playlists. Other
        // playlists start at 0 without looping.
        this.session.loadMedia(this.getContext(), this.getKeyOfPlayer(), play, this.session.getPlaylist().isSingleItem() && this.loop, this.session.getPlaylist().isSingleItem() ? ResumeCache.getInstance().getPosition(this.session.getPlaylist().getCurrentItem()) : 0L, this.useCache);
        this.setPlayer(this.session.getPlayer());
        // When isMuted is true, playback starts muted. Otherwise it starts at full player
        // volume.
        if (this.isMuted()) {
            this.mute();
        } else {
            this.raiseVolume(false);
        }

        AudioManager am = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Requests permanent focus on the music stream. The listener is null, so later
            // focus changes are not observed here.
            am.requestAudioFocus((AudioManager.OnAudioFocusChangeListener) null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getAction()) {
            case 4:
                if (this.fullscreen) {
                    this.handleBackPress();
                    return true;
                }

                return super.dispatchKeyEvent(event);
            case 24:
                this.raiseVolume(false);
                return true;
            case 25:
                AudioManager am = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    this.mute();
                    return true;
                }

                this.raiseVolume(false);
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The fields keep their cancelled objects; startProgressTimer replaces both.
     */
    protected void cancelProgressTimer() {
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }

        if (this.progressTimerTask != null) {
            this.progressTimerTask.cancel();
        }

    }

    /**
     * Passes the value to session.seekToPercent. Negative values are ignored.
     */
    public void seekToPosition(int seek) {
        if (this.session != null) {
            if (seek >= 0) {
                this.session.seekToPercent(seek);
                this.seekPosition = 0;
            }

        }
    }

    /**
     * Does nothing without a controller or with useController off. With showIndefinitely false, a
     * hide is posted after controllerShowTimeoutMs.
     */
    public void showController(boolean showIndefinitely) {
        if (this.useController && this.hasController()) {
            this.controllerView.setVisibility(View.VISIBLE);
            if (!showIndefinitely) {
                this.showControllerDelayed();
            }

        }
    }

    /**
     * Only a tall (landscape-shaped) or 16:9 video changes the requested orientation. Other videos
     * are just resized to the stored screen size.
     */
    protected void adjustOrientation() {
        if (this.getContext() instanceof Activity) {
            Activity ac = (Activity) this.getContext();
            boolean rotate_tall = this.isTallVideo(ac.getRequestedOrientation());
            if (rotate_tall) {
                this.applyOrientation(ac);
            } else {
                this.setVideoSize(this.screenWidth, this.screenHeight);
            }

        }
    }

    /**
     * With reset false, the playlist and player stay bound, so a later resume can continue through
     * session.play().
     */
    public void stopPlayback(boolean reset) {
        this.recordPlayback();
        if (this.session != null) {
            this.session.setMuted(reset);
        }

        // The state change has to happen while the playlist is still current, because
        // setCurData(null) below makes setPlayState ignore further changes.
        this.changeState(0);
        if (reset) {
            this.setCurData((MediaPlaylist) null);
            this.setPlayer(null);
        }

        this.cancelProgressTimer();
    }

    public boolean getControllerAutoShow() {
        return this.controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return this.hideControllerOnTouch;
    }

    public int getControllerShowTimeoutMs() {
        return this.controllerShowTimeoutMs;
    }

    public FrameLayout getSurfaceContainer() {
        return this.surfaceContainer;
    }

    /**
     * In fullscreen, a successful exit consumes the back press. Otherwise timers are stopped, the
     * Activity is finished and this key's volume monitor is released. The false return lets
     * the caller carry on with default handling.
     */
    public boolean handleBackPress() {
        if (this.fullscreen && this.exitFullscreen()) {
            return true;
        } else {
            this.cancelProgressTimer();
            this.cancelHideController();
            if (this.getContext() instanceof Activity) {
                ((Activity) this.getContext()).finish();
                this.releaseVolumeMonitor();
            }

            return false;
        }
    }

    /**
     * The pending auto-play post is removed so it cannot fire after detach. The progress timer is
     * cancelled only once this view's playlist is no longer current for the key.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacks(this.focusGainedTask);
        this.stopIfPlaying();
        if (!this.isSourceActive()) {
            this.cancelProgressTimer();
        }
    }

    /**
     * The view's handler calls onFocusGained 500 ms after attach, so auto-play
     * can start without a focus event.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.handler.postDelayed(this.focusGainedTask, 500L);
    }

    /**
     * Gaining focus runs the auto-play path. Losing it stops playback under the rules of
     * stopIfPlaying.
     */
    @Override
    protected void onFocusChanged(boolean hasWindowFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasWindowFocus, direction, previouslyFocusedRect);
        if (hasWindowFocus) {
            this.onFocusGained();
        } else {
            this.stopIfPlaying();
        }

    }

    /**
     * Starts playback only when the video_auto_play_when_reached attribute was true.
     */
    protected void onFocusGained() {
        if (this.autoPlayWhenReached) {
            this.startPlayback();
        }
    }

    /**
     * Needs a bound player. A hidden controller is force-refreshed, and a visible one hides only
     * when hideControllerOnTouch is set.
     */
    protected void toggleController() {
        if (this.useController && this.player != null) {
            if (!this.isControllerShowing()) {
                this.refreshController(true);
            } else if (this.hideControllerOnTouch) {
                this.hideController();
            }
        }

    }

    /**
     * Fullscreen steps back to inline. Otherwise an Activity host is finished, and any other host
     * gets a non-resetting stopPlayback.
     */
    protected void exitCurrentMode() {
        if (this.fullscreen) {
            this.exitFullscreen();
        } else if (this.getContext() instanceof Activity) {
            ((Activity) this.getContext()).finish();
        } else {
            this.stopPlayback(false);
        }

    }

    /**
     * Works only with an Activity context. fullscreen is set before adjustOrientation so that
     * applyOrientation requests landscape and swaps the screen dimensions.
     */
    protected void enterFullscreen() {
        if (this.getContext() instanceof Activity) {
            this.fullscreen = true;
            this.adjustOrientation();
            // The player container is moved out of this view into the activity's content frame
            // with MATCH_PARENT, so it covers the whole activity. exitFullscreen moves it back.
            this.removeView(this.playerContainer);
            ViewGroup contentView = (ViewGroup) ((Activity) this.getContext()).findViewById(android.R.id.content);
            RelativeLayout.LayoutParams fs_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            contentView.addView(this.playerContainer, fs_params);
            ((Activity) this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Captured before being overwritten with hide navigation plus immersive so
            // exitFullscreen can restore it. Keep this read ahead of the set.
            this.savedSystemUiVisibility = ((Activity) this.getContext()).getWindow().getDecorView().getSystemUiVisibility();
            ((Activity) this.getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Each click is passed to ClickTracker first. Only the player container and controller
     * container ids toggle the controller.
     */
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        int i = view.getId();
        if (i == R.id.lib_exo_video_player_container || i == R.id.lib_exo_video_controller_container) {
            this.toggleController();
        }

    }

    /**
     * The back key is consumed only in fullscreen. Volume up always unmutes the player and
     * consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (this.fullscreen) {
                    this.handleBackPress();
                    return true;
                }

                return super.onKeyUp(keyCode, event);
            case KeyEvent.KEYCODE_VOLUME_UP:
                this.raiseVolume(false);
                return true;
            // Volume down mutes only when the music stream is already at 0. Otherwise it unmutes
            // the player, and the key is consumed either way.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager am = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    this.mute();
                    return true;
                }

                this.raiseVolume(false);
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Any trackball event force-refreshes the controller once a player is bound.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (this.useController && this.player != null) {
            this.refreshController(true);
            return true;
        } else {
            return false;
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideDuringAds(boolean hideDuringAds) {
        this.hideControllerDuringAds = hideDuringAds;
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
        // checkState throws IllegalStateException when no controller view was inflated.
        com.google.android.exoplayer2.util.Assertions.checkState(this.hasController());
        this.hideControllerOnTouch = hideOnTouch;
    }

    /**
     * A controller that is already showing is refreshed, so a new hide uses the new timeout.
     */
    public void setControllerShowTimeoutMs(int timeout) {
        com.google.android.exoplayer2.util.Assertions.checkState(this.hasController());
        this.controllerShowTimeoutMs = timeout;
        if (this.isControllerShowing()) {
            this.refreshControllerVisibility();
        }

    }

    /**
     * Passing null clears the entry for this key, which makes isSourceActive false for every view
     * using that key.
     */
    protected void setCurData(MediaPlaylist playlist) {
        MediaCacheManager.getInstance().setPlaylist(playlist, this.getKeyOfPlayer());
    }

    /**
     * Only the flag is stored.
     */
    public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
        if (this.keepContentOnReset != keepContentOnPlayerReset) {
            this.keepContentOnReset = keepContentOnPlayerReset;
        }

    }

    protected void setMuted(boolean mute) {
        MediaCacheManager.getInstance().setMuted(mute, this.getKeyOfPlayer());
    }

    /**
     * Binds the given player, or none, to this view's surface and listener.
     */
    public void setPlayer(ExoPlayer player) {
        // The position is saved through the session before the player reference changes.
        this.recordPlayback();
        // The old player's listener and surface are detached first. Otherwise it would keep
        // rendering into this view and sending callbacks here.
        if (this.player != null) {
            ((Player) this.player).removeListener(this.eventListener);
            if (this.videoView instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) this.videoView);
            } else if (this.videoView instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) this.videoView);
            }
        }

        // onPlayerChanged runs after the field is updated, so getPlayer already returns the new
        // value.
        this.player = player;
        this.onPlayerChanged();
        if (player != null) {
            if (this.videoView instanceof TextureView) {
                player.setVideoTextureView((TextureView) this.videoView);
            } else if (this.videoView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) this.videoView);
            }

            player.addListener(this.eventListener);
            this.refreshController(false);
        } else if (this.shouldAutoShowController()) {
            // Without a player, the controller stays up with its pending hide removed while
            // auto-show applies, and is hidden otherwise.
            this.cancelHideController();
        } else {
            this.hideController();
        }

    }

    /**
     * onPlayerChanged runs only when the flag actually changes.
     */
    public void setShowBuffering(boolean showBuffering) {
        if (this.showBuffering != showBuffering) {
            this.showBuffering = showBuffering;
            this.onPlayerChanged();
        }

    }

    /**
     * Ignored without a session.
     */
    protected void setSpeed(float speed) {
        if (this.session == null) {
            return;
        }
        this.session.setSpeed(speed);
    }

    /**
     * Enabling refreshes the controller visibility. Disabling hides an existing controller.
     */
    public void setUseController(boolean useController) {
        if (this.useController != useController) {
            this.useController = useController;
            if (useController) {
                this.refreshControllerVisibility();
            } else if (this.hasController()) {
                this.hideController();
            }

        }
    }

    /**
     * Only a SurfaceView is given this visibility explicitly. A TextureView follows this view like
     * any other child.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (this.videoView instanceof SurfaceView) {
            this.videoView.setVisibility(visibility);
        }

    }

    /**
     * True only when getControllerLayoutId was not -1 and the stub was inflated.
     */
    protected boolean hasController() {
        return this.controllerView != null;
    }

    public void hideController() {
        if (this.hasController()) {
            this.controllerView.setVisibility(View.GONE);
        }

        this.cancelHideController();
    }

    protected void createListener() {
        this.eventListener = new PlayerEventListener();
    }

    /**
     * An Activity host with fitWindow gets the real display size, which includes areas behind the
     * system bars. Any other case uses the resources' display metrics.
     */
    protected void updateScreenSize() {
        int h;
        if (this.getContext() instanceof Activity && this.fitWindow) {
            Point size = new Point();
            ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getRealSize(size);
            this.screenWidth = size.x;
            h = size.y;
        } else {
            this.screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
            h = this.getContext().getResources().getDisplayMetrics().heightPixels;
        }

        this.screenHeight = h;
    }

    /**
     * Adds this view as a listener for its key in MediaCacheManager; startPlayer calls it before
     * loading.
     */
    protected void registerView() {
        MediaCacheManager.getInstance().addListener(this, this.getKeyOfPlayer());
    }

    /**
     * Visible means View.VISIBLE exactly. GONE, as set by hideController, or INVISIBLE both count
     * as hidden.
     */
    protected boolean isControllerShowing() {
        return this.hasController() && this.controllerView.getVisibility() == View.VISIBLE;
    }

    /**
     * A reference comparison with the player cached under the key.
     */
    public boolean isCurrentPlayer() {
        return this.player == this.getPlayerOfInstance();
    }

    /**
     * run executes on the Timer's background thread. It hands the work to the view's handler,
     * which was created on the thread that constructed the view.
     */
    protected class ProgressTimerTask extends TimerTask {
        protected ProgressTimerTask() {
        }

        @Override
        public void run() {
            // The check is repeated on the handler thread, so ticks stop reaching onProgressTick
            // once the playlist stops being current, even before the timer is cancelled.
            CoverBasePlayerView.this.handler.post(() -> {
                if (CoverBasePlayerView.this.isSourceActive()) {
                    CoverBasePlayerView.this.onProgressTick();
                }

            });
        }
    }

    /**
     * Posted by showControllerDelayed and removed by cancelHideController.
     */
    protected final class HideControllerTask implements Runnable {
        @Override
        public void run() {
            CoverBasePlayerView.this.hideController();
        }
    }

    /**
     * A single listener, created in init, serves both player callbacks and layout changes. Most
     * callbacks just delegate to the Player.Listener defaults.
     */
    public final class PlayerEventListener implements Player.Listener, View.OnLayoutChangeListener {
        protected PlayerEventListener() {
        }

        /**
         * Moves to state 3 only for an active source when the session player's getPlayWhenReady() is true.
         */
        @Override
        public void onRenderedFirstFrame() {
            if (CoverBasePlayerView.this.session == null) {
                return;
            }
            if (CoverBasePlayerView.this.isSourceActive() && CoverBasePlayerView.this.session.getPlayer().getPlayWhenReady()) {
                CoverBasePlayerView.this.changeState(3);
            }
        }

        @Override
        public void onVolumeChanged(float value) {
            Player.Listener.super.onVolumeChanged(value);
        }

        @Override
        public void onAudioSessionIdChanged(int value) {
            Player.Listener.super.onAudioSessionIdChanged(value);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Player.Listener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onDeviceVolumeChanged(int value, boolean flag) {
            Player.Listener.super.onDeviceVolumeChanged(value, flag);
        }

        @Override
        public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem item, int reason) {
            Player.Listener.super.onMediaItemTransition(item, reason);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata value) {
            Player.Listener.super.onMediaMetadataChanged(value);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            Player.Listener.super.onPlayerErrorChanged(error);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters value) {
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands commands) {
            Player.Listener.super.onAvailableCommandsChanged(commands);
        }

        /**
         * The transition reason is forwarded to onPlayerState.
         */
        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            CoverBasePlayerView.this.onPlayerState(reason);
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            Player.Listener.super.onEvents(player, events);
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes attributes) {
            Player.Listener.super.onAudioAttributesChanged(attributes);
        }

        @Override
        public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
            Player.Listener.super.onMetadata(metadata);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Size changes are ignored unless this view's playlist is current and a surface
            // container exists.
            if (CoverBasePlayerView.this.session != null && CoverBasePlayerView.this.isSourceActive()) {
                if (CoverBasePlayerView.this.surfaceContainer == null) {
                    return;
                }

                // The listener passes itself so that onVideoSizeChanged can register it for layout
                // changes when the video carries a rotation.
                CoverBasePlayerView.this.onVideoSizeChanged(videoSize, this);
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            CoverBasePlayerView.this.onTimelineChanged();
        }

        @Override
        public void onTracksChanged(Tracks value) {
            Player.Listener.super.onTracksChanged(value);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo value) {
            Player.Listener.super.onDeviceInfoChanged(value);
        }

        @Override
        public void onCues(List<com.google.android.exoplayer2.text.Cue> cues) {
        }

        @Override
        public void onIsPlayingChanged(boolean flag) {
            Player.Listener.super.onIsPlayingChanged(flag);
        }

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        }

        /**
         * The playWhenReady argument comes from this view's current player getPlayWhenReady().
         */
        @Override
        public void onPlaybackStateChanged(int state) {
            CoverBasePlayerView.this.onPlaybackStateChanged(CoverBasePlayerView.this.player.getPlayWhenReady(), state);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The error reaches onError through setPlayState. State 2 then stops idle callbacks
            // from reloading the source.
            CoverBasePlayerView.this.setPlayState(2, error);
        }

        @Override
        @Deprecated
        public void onLoadingChanged(boolean flag) {
            Player.Listener.super.onLoadingChanged(flag);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int state) {
            // A playWhenReady change runs the same branch as the current playback state. Pressing
            // play while READY, for example, calls session.play().
            CoverBasePlayerView.this.onPlaybackStateChanged(playWhenReady, CoverBasePlayerView.this.player.getPlaybackState());
        }

        @Override
        @Deprecated
        public void onPositionDiscontinuity(int playbackState) {
            Player.Listener.super.onPositionDiscontinuity(playbackState);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            CoverBasePlayerView.this.onLoadingChanged(isLoading);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean flag) {
            Player.Listener.super.onShuffleModeEnabledChanged(flag);
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The rotation is reapplied at the new size only while inline. The cast holds because
            // the listener is registered only on a TextureView.
            if (!CoverBasePlayerView.this.fullscreen) {
                CoverBasePlayerView.this.setTextureRotation((TextureView) view, CoverBasePlayerView.this.rotation);
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }
    }
}
