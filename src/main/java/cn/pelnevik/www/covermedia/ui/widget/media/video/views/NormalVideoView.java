/*
 * Drives a video player view's on-screen controller from numeric play states: 0 idle, 1 loading, 2
 * error, 3 playing, 4 paused, 5 ended and 100 non-wifi prompt. onPlaybackStateChanged turns
 * ExoPlayer playback states into changeState calls. setPlayState records a new state, picks
 * visibilities for the top, mid and bottom containers, runs one per-state method such as onLoading
 * or onReset, then refreshes the controller. inflateController must run before any of this,
 * because every child view field is looked up there. The autoShowController flag is shared by
 * setPlayState, showController, hideController and onError.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hongyuan.news.R;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;

import app.player.MediaCacheManager;
import app.player2.PlaylistPlayer;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

import org.greenrobot.eventbus.EventBus;

import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.MediaUrlItem;

/**
 * Fixes several base options in readAttributes and adds mute, fullscreen, back and mobile-network
 * confirm buttons on top of the base player view.
 */
public class NormalVideoView extends CoverBasePlayerView {

    //上部容器
    protected ViewGroup topContainer;

    //中部容器
    protected ViewGroup midContainer;

    //底部容器
    protected ViewGroup bottomContainer;

    //开始按钮
    protected ImageView startButton;

    //cover中的封面
    WrapHeightImageView thumbImageView;

    //加载动画
    protected ProgressBar loadingBar;

    //播放的进度
    protected SeekBar seekBar;

    //播放的时长
    protected TextView currentTimeView;

    //视频总长度
    protected TextView totalTimeView;

    //错误描述
    protected TextView errorDescView;

    /**
     * Every state method and showController set this to VISIBLE; this class never hides it.
     */
    protected View maskView;

    //标题
    protected TextView titleView;
    /**
     * Starts GONE in bindBottomViews; each state method shows it only when canFullscreen is set,
     * and enter/exitFullscreen swap its icon.
     */
    protected ImageView fullscreenButton;

    /**
     * Visible only in the non-wifi prompt state (100); tapping it runs onConfirmClicked.
     */
    protected TextView confirmButton;

    ImageView backButton;

    ImageView muteButton;

    /**
     * Thin progress bar shown by hideController while the full controller is hidden, and hidden
     * again by showController; its value is a 0–100 percentage.
     */
    protected ProgressBar miniProgressBar;

    //底部控件默认的显示/隐藏状态
    protected int bottomVisibility;
    //上部控件默认的显示/隐藏状态
    protected int topVisibility;
    //中部控件默认的显示/隐藏状态
    protected int midVisibility;

    /**
     * True means showController applies the per-state visibilities; false (set by onError) shows
     * all three containers. stopIfPlaying and hideController set it back to true.
     */
    boolean autoShowController = true;
    /**
     * Invoked when ExoPlayer reports the ended state (4), before the cached playlist for this
     * player is cleared.
     */
    private CompleteListener completeCallBack;

    public NormalVideoView(Context context) {
        super(context);
    }

    public NormalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NormalVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Dereferences currentTimeView without a check, so it needs inflateController to have run;
     * only onReset calls it here.
     */
    private void resetProgress() {
        currentTimeView.setText(TimeFormatter.formatTime(0L));
        if (miniProgressBar != null)
            miniProgressBar.setProgress(0);
        if (seekBar != null)
            seekBar.setProgress(0);
    }

    /**
     * Counts loading (state 1) as playing, so a buffering video still reports true.
     */
    @Override
    public boolean isPlaying() {
        // 1: 加载中
        return super.isPlaying() || playState == 1;
    }

    @Override
    public void onVideoStart() {
        super.onVideoStart();
        resume();
    }

    @Override
    public void stop() {
        super.stop();
        cancelHideController();
    }

    /**
     * The base stop runs only when the context is a BaseActivity that is not finishing; any other
     * context skips it. Either way the controller flag is reset and the view moves to loading (1).
     */
    @Override
    protected void stopIfPlaying() {
        if (getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
            super.stopIfPlaying();
        }
        autoShowController = true;
        changeState(1);
    }

    /**
     * The duration check prevents division by zero before the player knows the length. Example:
     * position 30000 and duration 120000 gives 30000*100/120000 = 25 on both bars. The multiply is
     * done in long, so it cannot overflow before the cast to int.
     */
    @Override
    protected void onProgressTick() {
        if (session == null)
            return;
        long position = session.getPosition();
        long duration = session.getDuration();
        if (duration <= 0)
            return;
        currentTimeView.setText(TimeFormatter.formatTime(position));
        totalTimeView.setText(TimeFormatter.formatTime(duration));
        miniProgressBar.setProgress((int) (position * 100 / duration));
        seekBar.setProgress((int) (position * 100 / duration));
    }

    /**
     * seekBar is null-checked, but muteButton and fullscreenButton are not, so the layout must
     * contain them.
     */
    protected void bindBottomViews() {
        muteButton = findViewById(R.id.video_mute_btn);
        muteButton.setOnClickListener(this);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        if (seekBar != null)
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        fullscreenButton.setVisibility(GONE);
        fullscreenButton.setOnClickListener(this);
    }

    protected void bindCenterViews() {
        startButton = findViewById(R.id.lib_exo_video_player_start);
        startButton.setOnClickListener(this);
        loadingBar = findViewById(R.id.lib_exo_video_player_loading);
        errorDescView = findViewById(R.id.lib_exo_video_player_error_desc);
        confirmButton = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        confirmButton.setOnClickListener(this);
    }

    protected void bindTopViews() {
        titleView = findViewById(R.id.normal_video_title_tv);
        backButton = findViewById(R.id.lib_exo_video_player_video_back);
        backButton.setOnClickListener(this);
    }

    /**
     * Allows mobile data before going to loading and resuming, so the flow does not return to the
     * non-wifi prompt.
     */
    protected void onConfirmClicked() {
        NetworkUtil.setMobileNetworkAllowed(true);
        changeState(1);
        resume();
    }

    /**
     * canFullscreen is recomputed on every call, even when the state does not change. fitWindow is
     * forced false in readAttributes, so it stays true unless a subclass sets fitWindow; with
     * fitWindow on, a 720x1280 portrait video gives false.
     */
    @Override
    public void setPlayState(int playState, PlaybackException error) {
        if (fitWindow)
            canFullscreen = videoWidth >= videoHeight;
        else
            canFullscreen = true;

        // 3: 播放中
        if (playState == 3) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        Log.e("videoplayer", "onStateChange status:" + playState);
        // A repeated state only updates canFullscreen and audio focus; the layout is left
        // untouched.
        if (this.playState != playState) {
            this.playState = playState;
            switch (playState) {
                case 0: // 空闲
                    bottomVisibility = VISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onReset();
                    break;
                case 1: // 加载中
                    bottomVisibility = VISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onLoading();
                    break;
                case 3: // 播放中
                    // With useController false, the previous visibilities are kept and onPlaying
                    // (which starts the progress timer) is not called.
                    if (useController) {
                        Log.e("videoplayer", "onStateChange status useController");
                        bottomVisibility = VISIBLE;
                        topVisibility = VISIBLE;
                        midVisibility = VISIBLE;
                        onPlaying();
                    }
                    // When autoShowController is true, the controller collapses to its playing
                    // layout and the method returns early, skipping refreshControllerVisibility.
                    if (autoShowController) {
                        Log.e("videoplayer", "onStateChange status autoShowController");
                        hideController();
                        return;
                    }
                    break;
                case 4: // 暂停
                    bottomVisibility = VISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onStopped();
                    break;
                case 5: // 播放结束
                    bottomVisibility = VISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onReset();
                    break;
                case 2: // 出错
                    bottomVisibility = VISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onError(error);
                    break;
                case 100: // 非wifi提示
                    bottomVisibility = INVISIBLE;
                    topVisibility = VISIBLE;
                    midVisibility = VISIBLE;
                    onNetworkConfirm();
                    break;
            }
            Log.e("videoplayer", "onStateChange status bottomVisible:" + bottomVisibility);
            refreshControllerVisibility();
        }
    }

    /**
     * These values replace whatever the base read from XML attributes, whatever the layout
     * declares.
     */
    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        loop = false;
        use16x9Ratio = true;
        autoPlayWhenReached = false;
        fitWindow = false;
    }

    /**
     * The error object is ignored. Clearing the flag makes showController display all three
     * containers, and onReset shows the play button so the user can retry.
     */
    @Override
    protected void onError(PlaybackException error) {
        autoShowController = false;
        onReset();
    }

    /**
     * Sets the source, then enters loading (1); playback itself starts on a later player callback
     * or resume.
     */
    public void setVideoSource(MediaUrlItem info) {
        setDataSource(info);
        changeState(1);
    }

    /**
     * Events are ignored unless the session's playlist is the one cached for this player's key.
     */
    @Override
    public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        if (session == null)
            return;
        if (!MediaCacheManager.getInstance().isCurrentPlaylist(session.getPlaylist(), getKeyOfPlayer()))
            return;
        // 播放器状态: 1 空闲, 2 缓冲, 3 就绪, 4 结束
        switch (playbackState) {
            // Buffering (2) maps to loading; idle (1) maps to idle.
            case 2:
                changeState(1);
                break;
            case 1:
                changeState(0);
                break;
            // Ended (4) notifies the listener first, then clears the cached playlist for this key,
            // then goes idle.
            case 4:
                if (completeCallBack != null)
                    completeCallBack.onComplete();
                MediaCacheManager.getInstance().setPlaylist(null, getKeyOfPlayer());
                changeState(0);
                break;
            // Ready (3) with playWhenReady moves loading to playing; from any other state it calls
            // resume. Ready without playWhenReady does nothing.
            case 3:
                if (playWhenReady) {
                    if (playState == 1) {
                        changeState(3);
                        break;
                    } else {
                        resume();
                    }
                }
                break;
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Requests audio focus once at construction, with the same arguments setPlayState uses.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null)
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected boolean exitFullscreen() {
        // The icon and window flag change only when the base reports that fullscreen was actually
        // left.
        if (super.exitFullscreen()) {
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            if (getContext() instanceof Activity)
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return true;
        }
        return false;
    }

    /**
     * Containers and their children are bound in this order; every state and click method relies
     * on these fields being set.
     */
    @Override
    protected void inflateController() {
        super.inflateController();
        topContainer = findViewById(R.id.lib_video_controller_top_container);
        bindTopViews();
        bottomContainer = findViewById(R.id.lib_video_controller_bottom_container);
        bindBottomViews();
        midContainer = findViewById(R.id.lib_video_controller_mid_container);
        bindCenterViews();
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        miniProgressBar = findViewById(R.id.lib_video_player_mini_progress);
        thumbImageView = findViewById(R.id.thumb_image_view);
    }

    @Override
    public void showController(boolean keepShowing) {
        // When the flag is false (after an error), the per-state values are bypassed and all
        // containers are shown.
        if (autoShowController) {
            topContainer.setVisibility(topVisibility);
            midContainer.setVisibility(midVisibility);
            bottomContainer.setVisibility(bottomVisibility);
        } else {
            topContainer.setVisibility(VISIBLE);
            midContainer.setVisibility(VISIBLE);
            bottomContainer.setVisibility(VISIBLE);
        }
        maskView.setVisibility(VISIBLE);
        // The mini bar is hidden while the full controller is visible; hideController shows it
        // again.
        miniProgressBar.setVisibility(INVISIBLE);
        if (!keepShowing)
            showControllerDelayed();
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_normal_video;
    }

    @Override
    protected void onLoading() {
        // The cover thumbnail is hidden once playback has a position, so loading mid-video does
        // not flash the cover.
        thumbImageView.setVisibility(session != null && session.getPosition() > 0 ? GONE : VISIBLE);
        backButton.setVisibility(VISIBLE);
        // Runs after setPlayState set VISIBLE, so the bottom bar ends up hidden while loading.
        bottomVisibility = INVISIBLE;
        startButton.setVisibility(GONE);
        errorDescView.setText(R.string.load_tips);
        errorDescView.setVisibility(VISIBLE);
        confirmButton.setVisibility(GONE);
        muteButton.setVisibility(canMute ? VISIBLE : GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        loadingBar.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : GONE);
    }

    @Override
    protected void onReset() {
        // The pending hide is cancelled so the reset layout stays visible.
        cancelHideController();
        bottomVisibility = INVISIBLE;
        maskView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        muteButton.setVisibility(canMute ? VISIBLE : GONE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : GONE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        resetProgress();
    }

    /**
     * Any scheduled hide is cancelled before the controller is shown; shouldAutoShowController is
     * passed as keepShowing.
     */
    @Override
    protected void onStopped() {
        cancelHideController();
        showController(shouldAutoShowController());
        maskView.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        muteButton.setVisibility(canMute ? VISIBLE : GONE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : GONE);
        backButton.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onPlaying() {
        // Starts the timer that drives onProgressTick; the start button here shows the pause icon.
        startProgressTimer();
        backButton.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        muteButton.setVisibility(canMute ? VISIBLE : GONE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : GONE);
        thumbImageView.setVisibility(GONE);
        maskView.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected void onNetworkConfirm() {
        // Keeps the bottom bar hidden behind the prompt, replacing the start button with the
        // confirm button and the not-wifi text.
        bottomVisibility = INVISIBLE;
        maskView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        currentTimeView.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        muteButton.setVisibility(canMute ? VISIBLE : GONE);
        fullscreenButton.setVisibility(canFullscreen ? View.VISIBLE : GONE);
        startButton.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    /**
     * Leaving fullscreen always stops playback.
     */
    @Override
    protected void onFullscreenExit() {
        stop();
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        int id = v.getId();
        // Toggles between stop and resume based on the session's live playing state, not on
        // playState.
        if (id == R.id.lib_exo_video_player_start) {
            if (session.isPlaying())
                stop();
            else
                resume();

        } else if (id == R.id.video_mute_btn) {
            // When muted, raiseVolume(true) restores sound; otherwise mute() is called. Nothing
            // happens with no session. The icon is updated through onMuteChanged.
            PlaylistPlayer playlistPlayer = session;
            if(playlistPlayer!=null){

                if(playlistPlayer.isMuted()){
                    raiseVolume(true);
                }else{
                    mute();
                }

            }

        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            if (fullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_video_back) {
            handleBackPress();
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            onConfirmClicked();
        } else {
            // Ids not handled here fall through to the base view.
            super.onClick(v);
        }
    }

    /**
     * Unlike exitFullscreen, the icon, window flag and HideVideoGuideEvent post follow the base
     * call unconditionally.
     */
    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        if (getContext() instanceof Activity)
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EventBus.getDefault().post(new HideVideoGuideEvent());
    }

    @Override
    protected void onMuteChanged(boolean mute) {
        muteButton.setImageResource(mute ? R.mipmap.ic_video_detail_mute_status_on : R.mipmap.ic_video_detail_mute_status_off
        );
    }

    public interface CompleteListener {
        void onComplete();
    }

    public void setCompleteCallBack(CompleteListener l) {
        completeCallBack = l;
    }

    /**
     * When the same non-null player is passed again, only the video output and event listener are
     * reattached instead of the full base setup. If videoView is neither a TextureView nor a
     * SurfaceView, only the listener is added.
     */
    @Override
    public void setPlayer(ExoPlayer player) {
        if (this.player == player && this.player != null) {
            if (videoView instanceof TextureView) {
                this.player.setVideoTextureView((TextureView) videoView);
            } else if (videoView instanceof SurfaceView) {
                this.player.setVideoSurfaceView((SurfaceView) videoView);
            }
            this.player.addListener(eventListener);
        } else {
            super.setPlayer(player);
        }
    }

    /**
     * The title view is hidden whatever the value; the text is still stored.
     */
    public void setTitle(String title) {
        titleView.setVisibility(GONE);

        if (titleView != null)
            titleView.setText(title);
    }


    /**
     * Acts only while playing (3) or paused (4); in other states the controller is left as it is.
     * The collapsed layout keeps the top bar visible, removes the mid container, hides the bottom
     * bar and shows the mini progress bar.
     */
    @Override
    public void hideController() {
        // 3: 播放中, 4: 暂停
        if (playState == 3 || playState == 4) {
            autoShowController = true;
            if (hasController()) {
                topContainer.setVisibility(VISIBLE);
                midContainer.setVisibility(GONE);
                bottomContainer.setVisibility(INVISIBLE);
            }
            miniProgressBar.setVisibility(VISIBLE);
            cancelHideController();
        }
    }

    /**
     * Decided by the mid container alone, because hideController makes it GONE while leaving the
     * top bar visible.
     */
    @Override
    protected boolean isControllerShowing() {
        return midContainer.getVisibility() == VISIBLE;
    }

}
