/*
 * Plays a gallery video inside a screen-wide frame and drives its own play, fullscreen, back, mute
 * and seek controls. play checks the media, loads the cover, sizes the surface to a 16:9 box and
 * hands a GalleryPlayTask to the TaskExecutor. Player states then arrive through setPlayState,
 * which switches control visibility and starts or cancels the progress timer. Video size reports
 * reach layoutVideo through the raw size fields, and onProgressTick refreshes the time labels and
 * seek bar from the shared session. While playback is disabled, setPlayState drops each state
 * change until enablePlayback is called.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ExoPlayer;
import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import com.hongyuan.news.R;
import app.player.MediaCacheManager;
import app.player2.BasePlayer;
import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

/**
 * Gallery player view with its own controller from vw_gallery_video. It keeps two size pairs.
 * videoWidth/videoHeight are always pinned to the screen size. rawVideoWidth/rawVideoHeight hold the
 * size reported by the player, and layoutVideo uses them to pick the box.
 */
public class GalleryVideoView extends CoverBasePlayerView {

    /**
     * Cover image. It is shown in the reset states and hidden once playing, and during loading it
     * is hidden once the session position has moved past 0.
     */
    ImageView thumbImage;
    private ImageView fullscreenButton;
    private ImageView backButton;
    private ImageView muteButton;
    private ImageView startButton;
    private ViewGroup topContainer;
    private ViewGroup middleContainer;
    private ViewGroup bottomContainer;
    protected TextView currentTimeView;
    protected TextView totalTimeView;
    protected SeekBar seekBar;
    private ProgressBar loadingBar;
    protected View maskView;

    /**
     * Written only by onVideoSizeChanged. layoutVideo compares the pair to choose between a
     * width-fitted box and the full screen.
     */
    private int rawVideoWidth;
    private int rawVideoHeight;

    int seekProgress = 0;

    /**
     * Gate checked first in setPlayState. disablePlayback clears it and enablePlayback sets it
     * again.
     */
    private boolean playbackEnabled = true;
    /**
     * Copied into canFullscreen on every setPlayState, so a change made through
     * setShowFullScreenBtn takes effect from the next state change.
     */
    protected boolean showFullScreenButton = true;
    /**
     * Receives taps on the video while it is not playing, in place of the controller toggle. Each
     * successful play call replaces it.
     */
    private OnPlayListener playListener;

    public interface OnPlayListener {
        void onAction();
    }

    public GalleryVideoView(Context context) {
        super(context);
    }

    public GalleryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalleryVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void mute() {
        super.mute();
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_on);
    }

    @Override
    protected void raiseVolume(boolean animate) {
        super.raiseVolume(animate);
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_off);
    }

    @Override
    public boolean exitFullscreen() {
        // When the view is not in fullscreen there is nothing to undo, so the call reports
        // success.
        if (fullscreen) {
            // Buttons and window flags change only if the base view actually left fullscreen. If
            // it did not, they stay as they were and false is returned.
            if (super.exitFullscreen()) {
                fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
                if (this.getContext() instanceof Activity) {
                    Window window = ((Activity) this.getContext()).getWindow();
                    // Removes the window fullscreen flag added in enterFullscreen. This step is
                    // skipped when the view's context is not an Activity.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                backButton.setVisibility(View.GONE);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        if (this.getContext() instanceof Activity) {
            Window window = ((Activity) this.getContext()).getWindow();
            // Hides the status bar while in fullscreen. exitFullscreen undoes this.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onVideoSizeChanged(VideoSize videoSize, View.OnLayoutChangeListener listener) {
        // The screen size must be known before it is copied into the video size below.
        if (screenWidth == 0) {
            updateScreenSize();
        }

        rawVideoWidth = videoSize.width;
        rawVideoHeight = videoSize.height;
        videoWidth = screenWidth;
        videoHeight = screenHeight;
        setVideoSize(videoWidth, videoHeight);
        // The session size is updated only while this view's key still owns the current playlist.
        // A view that has lost the player therefore leaves the shared session alone.
        if (MediaCacheManager.getInstance().isCurrentPlaylist(session.getPlaylist(), getKeyOfPlayer())) {
            session.setSize(videoWidth, videoHeight);
        }
    }

    @Override
    protected void onError(PlaybackException error) {

    }

    @Override
    public void setPlayer(ExoPlayer player) {
        super.setPlayer(player);
        // Detaching the player returns the controls to state 0 and brings the cover back.
        if (player == null) {
            changeState(0);
            thumbImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_gallery_video;
    }

    /**
     * Forces a 16:9 box, centred, from the screen width. For example, a width of 1080 gives 1080 *
     * 9 / 16 = 607 tall with integer division. play uses this before any size has been reported.
     */
    protected void adjustAspectRatio() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        int width = screenWidth;
        int height = width * 9 / 16;
        lp.width = width;
        lp.height = height;
        videoView.setLayoutParams(lp);
    }

    @Override
    public void stopPlayback(boolean hideView) {
        super.stopPlayback(hideView);
    }

    public void enablePlayback() {
        playbackEnabled = true;
    }

    public void disablePlayback() {
        // stop runs while the flag is still set. After that, setPlayState ignores every state
        // until enablePlayback is called.
        stop();
        playbackEnabled = false;
    }

    @Override
    public void setPlayState(int playState, PlaybackException error) {
        // While playback is disabled, neither canFullscreen nor the base view's state is updated.
        if (!playbackEnabled) {
            return;
        }
        // Set before super.setPlayState so that the base view sees the current fullscreen choice.
        canFullscreen = showFullScreenButton;
        super.setPlayState(playState, error);

        switch (playState) {
            // State 0 cancels the timer and shows every control group, along with the cover and
            // the play icon.
            case 0:
                cancelProgressTimer();
                startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
                backButton.setVisibility(this.fullscreen? View.VISIBLE : View.GONE);
                middleContainer.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.VISIBLE);
                topContainer.setVisibility(View.VISIBLE);
                muteButton.setVisibility(View.VISIBLE);
                thumbImage.setVisibility(View.VISIBLE);
                thumbImage.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                cancelProgressTimer();
                onReset();
                break;
            // State 1 swaps the start button for the loading spinner. onLoading decides whether
            // the cover stays.
            case 1:
                startButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                cancelProgressTimer();
                onLoading();
                break;
            // State 3 shows the pause icon through onPlaying and starts the timer that drives
            // onProgressTick.
            case 3:
                startButton.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                onPlaying();
                startProgressTimer();
                break;
            // Any other state value restores the cover and the play button and stops progress
            // updates.
            default:
                thumbImage.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                cancelProgressTimer();
                onReset();
                break;
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        thumbImage = findViewById(R.id.thumb_image_view);
        startButton = findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        backButton = findViewById(R.id.lib_exo_video_player_video_back);
        muteButton = findViewById(R.id.lib_exo_video_player_mute_btn);

        topContainer = findViewById(R.id.lib_exo_video_player_layout_top);
        middleContainer = findViewById(R.id.lib_exo_video_player_layout_middle);
        bottomContainer = findViewById(R.id.lib_exo_video_player_layout_bottom);

        loadingBar = findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);

        // The views must be bound before the listeners are attached, because the state methods
        // read these fields without null checks.
        startButton.setOnClickListener(new GalleryPlayToggleListener(this));
        fullscreenButton.setOnClickListener(new GalleryPlayButtonListener(this));
        backButton.setOnClickListener(new GalleryPauseClickListener(this));
        muteButton.setOnClickListener(new GalleryVolumeClickListener(this));

        seekBar.setOnSeekBarChangeListener(new GallerySeekListener(this));
    }

    public void play(MediaGalleryEntity media, OnPlayListener onPlayListener) {

        // Missing media or an empty URL leaves the view unchanged, including the previous
        // listener.
        if (media == null || TextUtils.isEmpty(media.getUrl())) {
            return;
        }

        playListener = onPlayListener;
        // The cover load, the 16:9 box and the playback task start in that order. The task is
        // handed to TaskExecutor with this view and the media.
        onCoverLoad(media.getUrl());
        adjustAspectRatio();
        TaskExecutor.getInstance().execute(new GalleryPlayTask(this, media));
    }

    @Override
    public void seekToPosition(int position) {
        // Without a network connection the seek is dropped silently.
        if (!NetworkUtil.checkNetwork(getContext())) {
            return;
        }

        // Positions of 0 or below are ignored. When the video is not playing, the session is
        // started, its player attached and state 3 entered before the seek, so the seek lands on a
        // playing view.
        if (position > 0) {
            if (!isPlaying()) {
                session.play();
                setPlayer(session.getPlayer());
                changeState(3);
            }

            super.seekToPosition(position);
        }
    }

    @Override
    protected void onCoverLoad(String url) {
        // Skipped when no Activity hosts the view or that Activity is finishing, so no cover load
        // starts for a closing screen.
        if (!(getContext() instanceof Activity) || ((Activity) getContext()).isFinishing()) {
            return;
        }
        // State 3 means video is on screen, so the cover is not reloaded over it.
        if (playState == 3) {
            return;
        }

        // Posted to the view's message queue instead of run inline.
        post(new GalleryCoverLoadTask(this, url));
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Requests lasting focus on the music stream with a null listener, so later focus
            // changes are not reported to this view.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public void showController(boolean auto) {
        super.showController(auto);
        // The back button shows only in fullscreen. The other groups always come back with the
        // controller.
        backButton.setVisibility(this.fullscreen ? View.VISIBLE : View.GONE);
        middleContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideController() {
        // The top bar is hidden in both branches.
        topContainer.setVisibility(View.GONE);
        // While playing, the controller hides fully. While paused, the bottom bar stays and the
        // middle group goes INVISIBLE, so it keeps its space.
        if (isPlaying()) {
            super.hideController();
            bottomContainer.setVisibility(View.GONE);
        } else {
            middleContainer.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
            muteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void resume() {
        // Resume is skipped without a network connection, leaving the current state as it is.
        if (!NetworkUtil.checkNetwork(getContext())) {
            return;
        }
        super.resume();
    }

    @Override
    protected void onLoading() {
        startButton.setImageResource(isPlaying() ? R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
        bottomContainer.setVisibility(View.VISIBLE);

        // During loading the cover stays up only if playback has not yet moved past position 0.
        boolean acted = session != null && session.getPosition() > 0;
        thumbImage.setVisibility(acted ? View.GONE : View.VISIBLE);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    protected void onReset() {
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onStopped() {
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        thumbImage.setVisibility(View.GONE);
    }

    @Override
    protected void onPlaying() {
        thumbImage.setVisibility(View.GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected void onProgressTick() {
        // A local copy, so the null check and both reads use the same session.
        BasePlayer session = this.session;
        if (session == null) {
            return;
        }

        long position = session.getPosition();
        long duration = session.getDuration();
        // A duration of 0 or less would divide by zero below, so the tick is skipped.
        if (duration <= 0) {
            return;
        }
        currentTimeView.setText(TimeFormatter.formatTime(position));
        totalTimeView.setText(TimeFormatter.formatTime(duration));
        // Progress as a percentage. For example, 30000 ms of 120000 ms gives 25.
        int progress = (int) (position * 100 / duration);
        seekBar.setProgress(progress);
    }

    @Override
    protected boolean hasController() {
        // Returns false until bindViews has bound the bottom bar.
        return bottomContainer != null;
    }

    @Override
    protected void onNetworkConfirm() {

    }

    @Override
    protected void toggleController() {
        // A tap while not playing goes to the play listener instead of toggling the controls. With
        // no listener set, it toggles as usual.
        if (!isPlaying() && playListener != null) {
            playListener.onAction();
        } else {
            super.toggleController();
        }
    }

    @Override
    protected boolean isControllerShowing() {
        // The bottom bar alone stands for the controller being shown. hideController leaves it
        // visible while paused, so a paused view reports its controller as showing.
        return bottomContainer.getVisibility() == View.VISIBLE;
    }

    public void setShowFullScreenBtn(boolean isShow) {
        showFullScreenButton = isShow;
    }

    @Override
    protected void layoutVideo(int width, int height) {
        if (videoView == null) {
            return;
        }

        if (this.screenWidth == 0) {
            updateScreenSize();
        }

        // Fallback when no size is set yet: the session's size, or the given width and height when
        // there is no session.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = session != null ? session.getWidth() : width;
            videoHeight = session != null ? session.getHeight() : height;
        }

        // With still no usable size, the layout is left untouched.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        int w;
        int h;
        // Example: if rawVideoWidth is 1920 and rawVideoHeight is 1080 on a 1080-wide screen, h = 1080
        // * 1080 / 1920 = 607. Equal or taller values, including 0/0 before any report, fill the
        // whole screen.
        if (rawVideoWidth > rawVideoHeight) {
            w = screenWidth;
            h = (int) (w * rawVideoHeight * 1.f / rawVideoWidth);
        } else {
            w = this.screenWidth;
            h = this.screenHeight;
        }

        // Creates new params when the surface has none yet.
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(w, h);
        } else {
            lp.width = w;
            lp.height = h;
        }
        lp.gravity = Gravity.CENTER;
        videoView.setLayoutParams(lp);
        videoView.requestLayout();
    }
}
