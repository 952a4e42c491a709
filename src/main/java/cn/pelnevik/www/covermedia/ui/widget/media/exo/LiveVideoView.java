/*
 * Shows a stream with a controller whose look depends on displayMode. Mode 0 keeps only the top
 * bar and the cover and skips state-driven UI. Mode 2 shows the time labels and the seek bar, and
 * any other value keeps those views INVISIBLE. bindLiveInfo sets the source, the mode and the
 * cover, then moves to loading. setPlayState routes each new state to one of the on-state methods,
 * which set the mask, cover, buttons, spinner, error text and time views. onPlaybackStateChanged
 * turns the player's ready, ended and idle states into resume, the ready callback or a reset, and
 * onClick handles back, play, mute, fullscreen and the mobile network confirmation.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import cn.pelnevik.lib.imageloader.ImageLoader;
import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;
import app.player.MediaCacheManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

public class LiveVideoView extends CoverBasePlayerView {

    ViewGroup topContainer;
    ViewGroup middleContainer;
    ViewGroup bottomContainer;
    ImageView backButton;
    ImageView startButton;
    ImageView muteButton;
    ImageView fullscreenButton;

    ProgressBar loadingBar;
    TextView currentTimeView;
    TextView totalTimeView;
    SeekBar seekBar;
    View maskView;
    TextView watcherNumView;

    TextView errorDescView;
    TextView confirmButton;

    TextView titleView;
    ImageView thumbImage;
    /**
     * 0 means a static preview with no playback UI, and 2 adds the current time, total time and
     * seek bar. Set by bindLiveInfo.
     */
    int displayMode;
    View controllerMask;

    /**
     * Notified each time the player reports the ready state, whether or not it is about to play.
     */
    private OnStateListener stateListener;

    public interface OnStateListener {
        void onReady();
    }

    public void setListener(OnStateListener listener) {
        this.stateListener = listener;
    }

    public LiveVideoView(Context context) {
        super(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LiveVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) {
        super(context, attrs, defStyle, defStyleAttr);
    }

    @Override
    protected void mute() {
        super.mute();
        updateMuteIcon(true);
    }

    @Override
    protected void raiseVolume(boolean animate) {
        super.raiseVolume(animate);
        updateMuteIcon(false);
    }

    @Override
    protected boolean exitFullscreen() {
        // The icon changes only when the base view actually left fullscreen.
        boolean result = super.exitFullscreen();
        if (result) {
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            return true;
        }
        return false;
    }

    @Override
    protected void onError(PlaybackException error) {
        // Error look: a replay icon on the start button, the message from getErrorTextRes, and the
        // time views removed. The fullscreen button appears only when canFullscreen is set.
        maskView.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.VISIBLE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.ic_replay_24dp);
        startButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        errorDescView.setText(getErrorTextRes(error));
        errorDescView.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeView.setVisibility(View.GONE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_live_video_view;
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Set after super.readAttributes, so the 16:9 ratio applies whatever the attributes say.
        use16x9Ratio = true;
    }

    @Override
    protected void inflateController() {
        super.inflateController();
        startButton = findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        backButton = findViewById(R.id.live_back);
        titleView = findViewById(R.id.live_title);
        muteButton = findViewById(R.id.lib_exo_video_player_mute_btn);
        topContainer = findViewById(R.id.live_top_container);
        bottomContainer = findViewById(R.id.live_bottom_container);
        middleContainer = findViewById(R.id.live_mid_container);
        loadingBar = findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        controllerMask = findViewById(R.id.lib_exo_video_player_controller_mask);
        confirmButton = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        errorDescView = findViewById(R.id.lib_exo_video_player_error_desc);
        watcherNumView = findViewById(R.id.live_watcher_num);
        thumbImage = findViewById(R.id.thumb);

        // Puts the newly bound views into the reset look before any listener is attached.
        onReset();

        // Each button routes to onClick below, which dispatches by view id.
        backButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        // The seek bar's listener is set only when the layout contains a seek bar.
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        }
    }

    @Override
    public void showController(boolean auto) {
        // Mode 0 keeps its fixed top-bar layout, so showing or hiding the controller does nothing.
        if (displayMode == 0) {
            return;
        }
        super.showController(auto);

        topContainer.setVisibility(View.VISIBLE);
        middleContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideController() {
        if (displayMode == 0) {
            return;
        }
        super.hideController();
        maskView.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        middleContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Loading look: the spinner replaces the start button and the player_init message is shown.
     */
    @Override
    protected void onLoading() {
        maskView.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        errorDescView.setText(R.string.player_init);
        errorDescView.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        seekBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : View.GONE);
    }

    protected void updateMuteIcon(boolean ismute) {
        muteButton.setImageResource(ismute ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    @Override
    protected void onReset() {
        maskView.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.VISIBLE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        // Clears text left by onError, onLoading or onNetworkConfirm.
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        seekBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStopped() {
        maskView.setVisibility(View.VISIBLE);
        // Same as the reset look, except that the cover stays hidden.
        thumbImage.setVisibility(View.GONE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        seekBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onPlaying() {
        maskView.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.GONE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        seekBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(displayMode == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : View.GONE);
        // Starts the progress timer and schedules the controller, so the time views keep updating
        // while the stream plays.
        startProgressTimer();
        showControllerDelayed();
    }

    @Override
    public void setPlayState(int newState, PlaybackException error) {
        // A repeated state is ignored, so each on-state method runs once per change.
        if (playState == newState) {
            return;
        }

        // Stored before the mode check, so mode 0 still tracks the state even though its UI does
        // not change.
        playState = newState;
        // Fullscreen is offered only for landscape video. For example, 1280x720 allows it, while
        // 720x1280 or an unknown 0x0 does not.
        canFullscreen = videoWidth > videoHeight;

        // Mode 0 repeats the static layout from bindLiveInfo and skips the state switch.
        if (displayMode == 0) {
            topContainer.setVisibility(View.VISIBLE);
            middleContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            thumbImage.setVisibility(View.VISIBLE);
            return;
        }

        switch (newState) {
            // States 0 and 5 both show the reset look and bring the controller back.
            case 0:
            case 5:
                onReset();
                showController(true);
                break;
            case 1:
                onLoading();
                break;
            case 2:
                onError(error);
                break;
            case 3:
                onPlaying();
                break;
            case 4:
                onStopped();
                break;
            // State 100 asks for confirmation before playing on a mobile network. Values not
            // listed here change nothing on screen.
            case 100:
                onNetworkConfirm();
                break;
        }
    }

    @Override
    protected void onProgressTick() {
        if (session == null) {
            return;
        }

        long position = session.getPosition();
        long duration = session.getDuration();
        // Skipped while the duration is unknown, which also avoids dividing by zero. For example,
        // 45000 of 180000 ms puts the bar at 25.
        if (duration <= 0) {
            return;
        }
        currentTimeView.setText(TimeFormatter.formatTime(position));
        totalTimeView.setText(TimeFormatter.formatTime(duration));
        int progress = (int) (position * 100 / duration);
        seekBar.setProgress(progress);
    }

    @Override
    protected void onNetworkConfirm() {
        maskView.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.VISIBLE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        // The start button is hidden, so the confirm button is the only way forward.
        startButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        currentTimeView.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeView.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every click is tracked first, including the ones passed on to the base view.
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.live_back) {
            // If handleBackPress returns false and an Activity hosts the view, that Activity is
            // finished.
            if (!handleBackPress() && this.getContext() instanceof Activity) {
                ((Activity) this.getContext()).finish();
            }
        } else if (id == R.id.lib_exo_video_player_start) {
            // Toggles between stop and resume. Without a session the tap does nothing.
            if (session != null) {
                if (session.isPlaying()) {
                    stop();
                } else {
                    resume();
                }
            }
        } else if (id == R.id.lib_exo_video_player_mute_btn) {
            // Chooses by the session's muted flag. The icon follows through mute and raiseVolume.
            if (session != null) {
                if (session.isMuted()) {
                    raiseVolume(true);
                } else {
                    mute();
                }
            }
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            if (fullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            // Records through NetworkUtil that mobile data is allowed, then starts playback.
            NetworkUtil.setMobileNetworkAllowed(true);
            startPlayback();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        // The codes follow ExoPlayer's Player states: 1 idle, 2 buffering (ignored here), 3 ready
        // and 4 ended.
        switch (playbackState) {
            case 2:
                break;
            case 3:
                // Resumes only when the player is set to play when ready. The ready listener fires
                // either way.
                if (playWhenReady) {
                    resume();
                }
                if (stateListener != null) {
                    stateListener.onReady();
                }
                break;
            case 4:
                // Clears the playlist stored for this view's key before the player is released
                // below.
                MediaCacheManager.getInstance().setPlaylist(null, getKeyOfPlayer());
                // fall through: an ended stream is released like an idle one
            case 1:
                // Idle and ended both detach the player and return the controller to state 0.
                setPlayer(null);
                changeState(0);
                break;
        }
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
    }

    /**
     * dataSource.getTag() is passed to the image loader as the cover image, with the 16:9 default
     * image as both the placeholder and the error image.
     */
    public void bindLiveInfo(MediaUrlItem dataSource, int displayMode) {
        this.setDataSource(dataSource);
        this.displayMode = displayMode;
        ImageLoader.getInstance().loadImageWithoutFit(getContext(), dataSource.getTag(), thumbImage, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
        // Mode 0 gets the static preview layout. Other modes go straight to loading.
        if (this.displayMode == 0) {
            topContainer.setVisibility(View.VISIBLE);
            middleContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            thumbImage.setVisibility(View.VISIBLE);
        } else {
            changeState(1);
        }
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        Player currentPlayer = this.player;
        // Passing the same non-null player again only reattaches the video surface and the event
        // listener, skipping super.setPlayer. A different or null player goes through super.
        if (currentPlayer == player && currentPlayer != null) {
            if (videoView instanceof TextureView) {
                currentPlayer.setVideoTextureView((TextureView) videoView);
            } else if (videoView instanceof SurfaceView) {
                currentPlayer.setVideoSurfaceView((SurfaceView) videoView);
            }
            this.player.addListener(eventListener);
        } else {
            super.setPlayer(player);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setWatcherNum(String num) {
        // Runs only when the layout contains the watcher count view.
        if (watcherNumView != null) {
            watcherNumView.setText(num);
            watcherNumView.setVisibility(View.VISIBLE);
        }
    }
}
