/*
 * A feed video player on CoverBasePlayerView with its own controller layout: thumbnail,
 * play/pause, fullscreen, back and mute buttons, time labels, a seek bar and a loading spinner.
 * play() sets the data source, moves to state 1, posts a cover load, sizes the video to a 16:9 box
 * and hands a DynamicPlayUrlTask to TaskExecutor. setPlayState drives control visibility for each
 * state number and starts or stops the progress timer, whose ticks refresh the times and the seek
 * bar as a percentage. onVideoSizeChanged scales the raw size to the screen width, and layoutVideo
 * fits the video according to its raw orientation and whether the view is fullscreen. Entering
 * fullscreen raises the volume and leaving it mutes, and the mute icon follows each call. resume
 * and seekToPosition do nothing while NetworkUtil reports no network.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.hongyuan.news.R;

import app.player.MediaCacheManager;
import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

public class DynamicVideoView extends CoverBasePlayerView {
    /**
     * Package-visible so the cover-load task and listeners in this package can reach the
     * thumbnail.
     */
    ImageView thumbView;
    private ImageView playButton;
    private ImageView fullscreenButton;
    private ImageView backButton;
    private ImageView muteButton;
    private ViewGroup topLayout;
    private ViewGroup middleLayout;
    private ViewGroup bottomLayout;
    protected TextView currentTimeView;
    protected TextView totalTimeView;
    protected SeekBar seekBar;
    private ProgressBar loadingView;
    /**
     * The raw video size from the last onVideoSizeChanged; both stay 0 until then, and 0 >= 0
     * sends layoutVideo down the landscape branch.
     */
    private int rawVideoWidth;
    private int rawVideoHeight;
    int seekProgress = 0;

    public DynamicVideoView(Context context) {
        super(context);
    }

    public DynamicVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DynamicVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onNetworkConfirm() {

    }

    @Override
    protected void mute() {
        super.mute();
        // The icon is changed only after the base has muted, so it tracks every mute, including
        // the one on exiting fullscreen.
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_on);
    }

    @Override
    protected void onProgressTick() {
        if(session!=null){
            long currentPosition = session.getPosition();
            long duration = session.getDuration();
            // An unknown or zero duration returns before the percentage below, which would
            // otherwise divide by zero.
            if(duration<=0){
                return;
            }
            currentTimeView.setText(TimeFormatter.formatTime(currentPosition));
            totalTimeView.setText(TimeFormatter.formatTime(duration));
            // The product is computed in long before narrowing; e.g. position 30000 of 120000
            // gives 25.
            seekBar.setProgress((int) (currentPosition * 100 / duration));
        }
    }

    @Override
    protected boolean shouldAutoShowController() {
        return false;

    }

    @Override
    public void resume() {
        // Without a network the call is dropped and the play state is left unchanged.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            super.resume();
        }
    }

    public boolean isCachedAndPlaying(){
        // True only when this is the current player, the cache manager's current playlist for this
        // key is this session's playlist, and the state is 3.
        return isCurrentPlayer() && MediaCacheManager.getInstance().isCurrentPlaylist(session.getPlaylist(),getKeyOfPlayer()) && playState == 3;
    }

    // 16:9 box across the screen width
    protected void updateFullscreenLayout(){
        // Example: screenWidth 1080 gives 1080*9/16 = 607 with integer division. This needs
        // videoView to already carry FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = screenWidth;
        params.height = params.width*9/16;
        videoView.setLayoutParams(params);
    }

    @Override
    public void setPlayState(int playState, PlaybackException error) {
        // The base records the state first; the cases below then only adjust this view's controls
        // and timer.
        super.setPlayState(playState, error);
        switch (playState) {
            // State 0 stops the ticks and shows every control layer, with the back and mute
            // buttons visible only in fullscreen.
            case 0:
                cancelProgressTimer();
                playButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
                backButton.setVisibility(fullscreen ? VISIBLE : GONE);
                middleLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                topLayout.setVisibility(VISIBLE);
                muteButton.setVisibility(fullscreen ? VISIBLE : GONE);
                break;
            case 1:
                // State 1 swaps the play button for the spinner and stops progress ticks until
                // playback resumes.
                playButton.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                cancelProgressTimer();
                onLoading();
                break;
            case 3:
                // State 3 calls onPlaying before starting the timer, so the thumbnail is hidden
                // before the first tick.
                playButton.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                onPlaying();
                startProgressTimer();
                break;
            default:
                // Every other state shows the thumbnail and play button and stops ticks.
                thumbView.setVisibility(VISIBLE);
                playButton.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                cancelProgressTimer();
                onStopped();
                break;
        }
    }

    @Override
    protected void onError(PlaybackException error) {

    }

    @Override
    protected void onVideoSizeChanged(VideoSize videoSize, OnLayoutChangeListener listener) {
        // screenWidth is filled in lazily the first time a size is needed.
        if (screenWidth == 0) {
            updateScreenSize();
        }
        rawVideoWidth = videoSize.width;
        rawVideoHeight = videoSize.height;
        // The video is always sized to the screen width, with the height following the raw aspect
        // ratio and pixel ratio.
        videoWidth = screenWidth;
        // E.g. raw 1920x1080, screenWidth 1080, pixelWidthHeightRatio 1.0: 1080*1080/1920 = 607.
        videoHeight = (int) (rawVideoHeight * videoWidth / (rawVideoWidth * videoSize.pixelWidthHeightRatio));
        setVideoSize(videoWidth,videoHeight);
        // The size is written back to the session only when this player's key owns the manager's
        // current playlist.
        if (MediaCacheManager.getInstance().isCurrentPlaylist(session.getPlaylist(),getKeyOfPlayer())){
            session.setSize(videoWidth,videoHeight);
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Focus is requested with a null listener, so focus loss or regain is never reported
            // back to this view.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        }

    }

    @Override
    protected void onCoverLoad(final String coverUrl) {
        // The cover is loaded only for an Activity that is not finishing and when the state is not
        // 3; post defers the task to the view's message queue.
        if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing() && playState!=3) {
            post(new DynamicCoverLoadTask(this, coverUrl));
        }
    }

    @Override
    protected void raiseVolume(boolean reset) {
        super.raiseVolume(reset);
        // Kept in step with mute(): each raiseVolume call switches the icon to the unmuted image.
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_off);
    }

    @Override
    public boolean exitFullscreen() {
        // Returns false without touching flags or controls when the view is not fullscreen.
        if (!fullscreen) {
            return false;
        }
        // Set before the base call and left true even if the base then returns false.
        use16x9Ratio = true;
        if (super.exitFullscreen()) {
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            if(getContext() instanceof Activity){
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            backButton.setVisibility(GONE);
            muteButton.setVisibility(GONE);
            // Leaving fullscreen always mutes, the counterpart of raiseVolume in enterFullscreen.
            mute();
            return true;
        }
        return false;
    }

    @Override
    protected void layoutVideo(int width, int height) {
        if (videoView == null) {
            return;
        }
        if (screenWidth == 0) {
            updateScreenSize();
        }

        if (videoWidth == 0 || videoHeight == 0) {
            // When no size is known yet, the session's size is used, or the passed width and
            // height if there is no session.
            videoWidth = session != null ? session.getWidth() : width;
            videoHeight = session != null ? session.getHeight() : height;
        }
        // Still zero means nothing can be scaled, and returning here also keeps the divisions
        // below from dividing by zero.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        int layoutWidth;
        int layoutHeight;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        if (fullscreen) {
            // In fullscreen, landscape video takes screenWidth as its height; e.g. 1080x607 on a
            // 1080 screen gives width 1080*1080/607 = 1921. Portrait video takes screenWidth as
            // its width instead.
            if (rawVideoWidth >= rawVideoHeight) {
                layoutHeight = screenWidth;
                layoutWidth = videoWidth * layoutHeight / videoHeight;
            } else {
                layoutWidth = screenWidth;
                layoutHeight = videoHeight * layoutWidth / videoWidth;
            }
        }
        else {
            if (rawVideoWidth >= rawVideoHeight) {
                layoutWidth = screenWidth;
                // Scaled in float, then truncated; e.g. 1080x607 stays 1080x607.
                layoutHeight = (int) (videoHeight * layoutWidth * 1.0f / videoWidth);
            }
            else {
                // A portrait video fits a 16:9-high box. E.g. raw 720x1280 on a 1080 screen gives
                // height 607 and width 720*607/1280 = 341. rawVideoHeight is nonzero here because it
                // is larger than rawVideoWidth.
                layoutHeight = screenWidth * 9 / 16;
                layoutWidth = (int) (rawVideoWidth * layoutHeight * 1.0f / rawVideoHeight);
            }
        }
        // Params are created only if the view has none; otherwise the existing ones are updated in
        // place.
        if (params == null) {
            params = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
        }
        else {
            params.width = layoutWidth;
            params.height = layoutHeight;
        }
        params.gravity = Gravity.CENTER;
        videoView.setLayoutParams(params);
        videoView.requestLayout();
    }

    /**
     * Thin public aliases: start goes through the network-checked resume, pause(reset) stops
     * playback, and release only releases the volume monitor.
     */
    public void start() { resume(); }

    public void pause(boolean reset) { stopPlayback(reset); }

    public void release() { releaseVolumeMonitor(); }

    public void play(String coverUrl) {
        // The same coverUrl string serves as the media URL, the cover to load and the task's
        // argument, and the id is fixed at 1.
        setDataSource(new MediaUrlItem(1, coverUrl));
        changeState(1);
        onCoverLoad(coverUrl);
        updateFullscreenLayout();
        TaskExecutor.getInstance().execute(new DynamicPlayUrlTask(this,coverUrl));
    }

    @Override
    protected void bindViews() {
        // The base binds its own views first; the lookups here then assume the
        // vw_dynamic_video_layout ids are present.
        super.bindViews();
        thumbView = findViewById(R.id.thumb_image_view);
        playButton = findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        fullscreenButton.setVisibility(VISIBLE);
        backButton = findViewById(R.id.lib_exo_video_player_video_back);
        muteButton = findViewById(R.id.lib_exo_video_player_mute_btn);
        topLayout = findViewById(R.id.lib_exo_video_player_layout_top);
        middleLayout = findViewById(R.id.lib_exo_video_player_layout_middle);
        bottomLayout = findViewById(R.id.lib_exo_video_player_layout_bottom);
        loadingView = findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        setControllerAutoShow(true);
        // Every listener gets this view, so clicks and seeks call back into its public and package
        // methods.
        playButton.setOnClickListener(new DynamicPlayToggleListener(this));
        fullscreenButton.setOnClickListener(new DynamicPlayButtonListener(this));
        backButton.setOnClickListener(new DynamicPauseClickListener(this));
        muteButton.setOnClickListener(new DynamicVolumeClickListener(this));
        seekBar.setOnSeekBarChangeListener(new DynamicSeekListener(this));
    }

    @Override
    public void seekToPosition(int position) {
        // Seeks are ignored with no network, and so are positions of 0 or less, which means a seek
        // to the very start is dropped.
        if (!NetworkUtil.isNetworkAvailable(getContext()) || position <= 0) {
            return;
        }
        // When not playing, the session is started, its player attached and the state moved to 3
        // before the base seeks.
        if(!isPlaying()){
            session.play();
            setPlayer(session.getPlayer());
            changeState(3);
        }
        super.seekToPosition(position);
    }

    @Override
    public void showController(boolean hideAfterTimeout) {
        super.showController(hideAfterTimeout);
        // Unlike hideController, this shows the controls whether or not a video is playing.
        backButton.setVisibility(fullscreen ? VISIBLE : GONE);
        middleLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
        topLayout.setVisibility(VISIBLE);
        muteButton.setVisibility(fullscreen ? VISIBLE : GONE);
    }

    @Override
    public void stopPlayback(boolean requestDefocus) {
        super.stopPlayback(requestDefocus);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_dynamic_video_layout;
    }

    @Override
    protected void onLoading() {
        // The icon reflects whether the player is playing at the moment loading begins.
        playButton.setImageResource(isPlaying()?R.mipmap.ic_video_detail_pause_btn:R.mipmap.ic_video_detail_play_btn);
        bottomLayout.setVisibility(VISIBLE);
        // Once the position is past 0, buffering keeps the current frame instead of showing the
        // thumbnail again.
        thumbView.setVisibility(session != null && session.getPosition()>0 ? GONE : VISIBLE);
    }


    @Override
    protected void onStopped() {
        playButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onReset() {
        playButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onPlaying() {
        thumbView.setVisibility(GONE);
        playButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected void enterFullscreen() {
        // Cleared before super.enterFullscreen so the base already sees the non-16:9 mode when it
        // lays out.
        use16x9Ratio = false;
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        if(getContext() instanceof Activity){
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        backButton.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.VISIBLE);
        // Entering fullscreen unmutes, and raiseVolume also switches the mute icon.
        raiseVolume(false);
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        super.setPlayer(player);
        // Losing the player returns the controls to state 0 and shows the thumbnail again.
        if (player == null){
            changeState(0);
            thumbView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected boolean hasController() {
        // The controller counts as present once bindViews has found the bottom layout.
        return bottomLayout != null;
    }

    @Override
    public void hideController() {
        // Controls are hidden only while playing; when paused they stay on screen.
        if(isPlaying()){
            backButton.setVisibility(GONE);
            middleLayout.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
            topLayout.setVisibility(GONE);
            muteButton.setVisibility(GONE);
        }

    }

    @Override
    protected boolean isControllerShowing() {
        // Visibility of the bottom layout stands for the whole controller, so this needs bindViews
        // to have run.
        return bottomLayout.getVisibility() == VISIBLE;
    }
}
