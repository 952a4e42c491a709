/*
 * Video player view built on CoverBasePlayerView that binds the widgets of the tv_live_view
 * controller layout and shows a fixed set of visible widgets for each play state. setPlayState
 * maps integer states to onReset, onLoading, onPlaying, onStopped or onError, and ignores a state
 * equal to the current one. onProgressTick writes the time labels and a 0–100 seek bar value;
 * SeekBarListener reads the bar back into seekPosition and seeks when the thumb is released.
 * playEntity sets progressHidden, which decides whether the time labels and seek bar are shown or
 * left as invisible space. Clicks on the bound controls are routed by view id in onClick.
 */
package cn.pelnevik.www.covermedia.ui.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hongyuan.news.R;

import com.google.android.exoplayer2.PlaybackException;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.www.covermedia.data.entity.VideoViewEntity;

import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

public class TvVideoView extends CoverBasePlayerView {

    /**
     * Widget fields stay null until inflateController binds them, so the state handlers below must
     * not run before it.
     */
    ImageView backButton;
    ImageView muteButton;
    TextView titleView;
    TextView watcherCountView;
    ViewGroup topContainer;
    ViewGroup midContainer;
    ViewGroup bottomContainer;
    View maskView;
    TextView confirmButton;
    TextView errorView;

    ImageView fullscreenButton;
    ImageView startButton;
    TextView currentTimeView;
    TextView totalTimeView;
    SeekBar seekBar;
    ProgressBar loadingView;
    ImageView thumbView;


    public TvVideoView(Context context) {
        super(context);
    }

    public TvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TvVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
    @Override
    protected void mute() {
        super.mute();
        // The icon switches only after the base mute has run.
        updateMuteIcon(true);
    }

    @Override
    protected void onProgressTick() {
        // With no session or a non-positive duration the labels and bar keep their old values, and
        // the percentage division below never divides by zero.
        if (session == null) {
            return;
        }
        long position = session.getPosition();
        long duration = session.getDuration();
        if (duration <= 0) {
            return;
        }
        currentTimeView.setText(TimeFormatter.formatTime(position));
        totalTimeView.setText(TimeFormatter.formatTime(duration));
        // The math is done in long before the cast, e.g. position 30000 and duration 120000 give
        // 30000*100/120000 = 25.
        seekBar.setProgress((int) (position * 100 / duration));
    }
    @Override
    protected void setVideoSize(int width, int height) {
        super.setVideoSize(width, height);
        // This cast needs surfaceContainer to sit inside a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        // keep a 4:3 frame based on the width
        lp.width = width;
        // Multiplying before the integer division keeps precision, e.g. width 1080 gives 1080*3/4
        // = 810.
        lp.height = width * 3 / 4;
    }

    @Override
    public void setPlayState(int state, PlaybackException error) {
        // Repeating the same state returns here, so the handlers never run twice in a row for one
        // state.
        if (playState == state) return;
        playState = state;
        // Recomputed on every state change: only a frame wider than it is tall allows fullscreen,
        // and equal or zero sizes do not.
        canFullscreen = (videoWidth > videoHeight);
        // 1 loading, 2 error, 3 playing, 4 paused, 0 and 5 idle
        switch (state) {
            case 0:
            case 5:
                onReset();
                break;
            case 1:
                onLoading();
                break;
            case 3:
                onPlaying();
                break;
            case 4:
                onStopped();
                break;
            case 2:
                onError(error);
                break;
        }
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        // The base runs first so these fixed values override whatever the XML attributes set.
        super.readAttributes(attrs);
        needWifiConfirm = false;
        surfaceType = 0;
    }

    @Override
    protected void onError(PlaybackException error) {
        maskView.setVisibility(GONE);
        thumbView.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);
        // Unlike the other states, the progress views are GONE here rather than INVISIBLE, so
        // their space collapses.
        startButton.setImageResource(R.drawable.ic_replay_24dp);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);

        errorView.setText(getErrorTextRes(error));
        errorView.setVisibility(VISIBLE);
        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        fullscreenButton.setVisibility(canFullscreen ? VISIBLE : GONE);
    }

    /**
     * Read by every state handler except onError; it defaults to false and is set only by
     * playEntity.
     */
    boolean progressHidden = false;

    public void playEntity(VideoViewEntity entity, boolean hideProgress) {
        setDataSource(entity);
        // The flag is set before changeState(1) so the loading layout already uses the new value.
        progressHidden = hideProgress;
        resume();
        changeState(1);
    }

    @Override
    public void onPlaybackStateChanged(boolean shouldStart, int state) {
        super.onPlaybackStateChanged(shouldStart, state);
        if (shouldStart) {
            // Runs after the base handler, so playback resumes only when the base reports it
            // should start.
            resume();
        }
    }

    @Override
    protected void raiseVolume(boolean complete) {
        super.raiseVolume(complete);
        // The icon shows unmuted whatever the value of complete.
        updateMuteIcon(false);
    }

    @Override
    protected boolean exitFullscreen() {
        if (super.exitFullscreen()) {
            // The icon changes only when the base reports that it really left fullscreen; the base
            // result is returned unchanged.
            fullscreenButton.setImageResource(R.mipmap.fullscreen_circle);
            return true;
        }
        return false;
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
        midContainer = findViewById(R.id.live_mid_container);
        loadingView = findViewById(R.id.lib_exo_video_player_loading);

        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        confirmButton = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        errorView = findViewById(R.id.lib_exo_video_player_error_desc);
        watcherCountView = findViewById(R.id.live_watcher_num);
        thumbView = findViewById(R.id.thumb);

        // onReset uses most of these fields without null checks, so every id above must exist in
        // the controller layout.
        onReset();

        // The view itself handles these clicks in onClick, which tells them apart by id.
        backButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        }
    }

    @Override
    public void showController(boolean showCenterBtn) {
        super.showController(showCenterBtn);
        // The three containers are shown and the mask is hidden after the base has run.
        topContainer.setVisibility(VISIBLE);
        midContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        maskView.setVisibility(GONE);
    }

    @Override
    protected int getControllerLayoutId() {
        // The controller layout whose ids inflateController looks up.
        return R.layout.tv_live_view;
    }

    @Override
    protected void onLoading() {
        maskView.setVisibility(GONE);
        thumbView.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        // During loading the error text view shows the init message next to the spinner, and all
        // three containers are hidden.
        errorView.setText(R.string.player_init);
        errorView.setVisibility(VISIBLE);
        confirmButton.setVisibility(GONE);

        midContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        currentTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? VISIBLE : GONE);
    }

    protected void updateMuteIcon(boolean mute) {
        // true shows the muted image and false the unmuted one.
        muteButton.setImageResource(mute ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    @Override
    protected void onReset() {
        maskView.setVisibility(GONE);
        // Idle state: the thumbnail and a play icon are shown, and any earlier error text is
        // cleared.
        thumbView.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_media_play);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorView.setText("");
        errorView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void onStopped() {
        maskView.setVisibility(GONE);
        // Same as onReset except that the thumbnail stays hidden.
        thumbView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_media_play);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorView.setText("");
        errorView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void onPlaying() {
        maskView.setVisibility(GONE);
        thumbView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        // The pause icon shows here, so the start button then stops playback through onClick.
        startButton.setImageResource(R.mipmap.ic_media_pause);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorView.setText("");
        errorView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(progressHidden ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? VISIBLE : GONE);

        // Runs after the widgets are set, so the timer and the delayed controller display begin
        // from the playing layout.
        startProgressTimer();
        showControllerDelayed();
    }

    /**
     * Empty; readAttributes also forces needWifiConfirm to false.
     */
    @Override
    protected void onNetworkConfirm() {

    }

    @Override
    public void onClick(View v) {
        // Every click is tracked before it is dispatched, including the ones passed to the base.
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.live_back) {
            exitCurrentMode();
        } else if (id == R.id.lib_exo_video_player_start) {
            // With no session, the start and mute buttons do nothing.
            if (session != null) {
                if (session.isPlaying()) {
                    stop();
                } else {
                    resume();
                }
            }
        } else if (id == R.id.lib_exo_video_player_mute_btn) {
            if (session != null) {
                if (session.isMuted()) {
                    raiseVolume(true);
                } else {
                    mute();
                }
            }
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            // The fullscreen flag, not the icon, decides which way this toggles.
            if (fullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
           startPlayback();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        // The icon changes after the base has switched to fullscreen.
        fullscreenButton.setImageResource(R.mipmap.fullscreen_circle_back);
    }

    @Override
    public void hideController() {
        super.hideController();
        // The three containers and the mask are hidden after the base has run.
        maskView.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        midContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
    }

}
