/*
 * A FrameLayout video view that drives the shared VideoPlayerManager singleton and mirrors its
 * playback in an integer state and in the visibility of the bound control groups. setDataSource
 * hands off to setVideoPath and then to prepareAndPlay, which loads the URI and registers this
 * view as listener; the player then answers through onPrepared, onInfo, onCompletion and onError,
 * and these feed setStateAndUi. setStateAndUi stores the state, and dispatchState starts or
 * cancels three Timers (200 ms progress, 2500 ms hide, 30000 ms buffering timeout) before
 * redrawing through updateUiForState. Player errors are retried through handleError while
 * mRetryCount allows, and only then is a message shown. Timer tasks run off the main thread and
 * hand their work back through runOnUiThread or mUiHandler, and the EventBus registration made in
 * initView lasts until unregister is called.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.player.MediaCacheManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.LiveEvent;
import cn.pelnevik.www.covermedia.event.NetStatusChangeEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.Logger;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.render.RenderView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Serves as its own listener for clicks, seek-bar changes, touches and player callbacks;
 * VideoPlayerManager.setListener(this) in prepareAndPlay connects the last of these.
 */
public class CoverBasePlayer extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
        VideoPlayerManager.PlayerListener {

    /**
     * Runs once on the Timer thread 30000 ms after scheduleTimeout; it touches no views itself and
     * hands any reaction to the UI thread.
     */
    class BufferingTimeoutTask extends TimerTask {
        final CoverBasePlayer owner = CoverBasePlayer.this;

        @Override
        public void run() {
            // If the shared manager now plays another URL, this view no longer owns it and the
            // deadline is dropped.
            if (VideoPlayerManager.getInstance().isDifferentSource(CoverBasePlayer.this.getUrl())) {
                return;
            }
            // Still being in state 1 (preparing or buffering) after 30 s is the timeout case.
            // runOnUiThread needs an Activity context, so nothing runs when the context is
            // anything else.
            if (mCurrentState == 1) {
                if (CoverBasePlayer.this.getContext() != null && CoverBasePlayer.this
                        .getContext() instanceof Activity) {
                    ((Activity) CoverBasePlayer.this.getContext()).runOnUiThread(
                            new ResetPlayerStateTask(this));
                }
            } else {
                // Playback moved on before the deadline; for this one-shot schedule cancel only
                // marks the task done.
                cancel();
            }
        }
    }

    /**
     * Fires once, 2500 ms after scheduleHide, on the Timer thread and posts DelayedPlayTask to the
     * UI thread; scheduleHide cancels any earlier timer, so only the newest one fires.
     */
    class HideControlsTask extends TimerTask {
        final CoverBasePlayer owner = CoverBasePlayer.this;

        @Override
        public void run() {
            if (CoverBasePlayer.this.getContext() != null && CoverBasePlayer.this.getContext() instanceof Activity) {
                ((Activity) CoverBasePlayer.this.getContext()).runOnUiThread(new DelayedPlayTask(this));
            }
        }
    }

    /**
     * Repeats every 200 ms from scheduleProgress; run only posts ResetProgressTask to mUiHandler,
     * so the UI work happens on the handler's thread, not the Timer's.
     */
    class ProgressTask extends TimerTask {
        final CoverBasePlayer owner = CoverBasePlayer.this;

        @Override
        public void run() {
            mUiHandler.post(new ResetProgressTask(this));
        }
    }

    /**
     * Stored by setDisplayMode and returned by getDisplayMode; nothing else in this class reads
     * it.
     */
    enum DisplayMode {
        NORMAL, FULLSCREEN_NORMAL, FULLSCREEN_STEREO
    }

    /**
     * Static, so one listener is shared by every player. While it is set, togglePlayback reports
     * the URL and mPlayArgs through error instead of playing, and surface clicks are reported
     * through info or warn.
     */
    protected static Logger sActionListener;

    /**
     * These bound fields stay null until initView has inflated the layout and run
     * ButterKnife.bind.
     */
    @BindView(R.id.player_container)
    ViewGroup mPlayerContainer;
    @BindView(R.id.layout_bottom)
    ViewGroup mBottomContainer;
    @BindView(R.id.layout_middle)
    ViewGroup mMiddleContainer;
    @BindView(R.id.layout_right)
    ViewGroup mRightContainer;
    @BindView(R.id.surface_container)
    ViewGroup mTextureViewContainer;
    @BindView(R.id.layout_top)
    ViewGroup mTopContainer;
    @BindView(R.id.video_back)
    ImageView mBackButton;
    @BindView(R.id.bottom_progressbar)
    ProgressBar mBottomProgressBar;
    @BindView(R.id.progress)
    SeekBar mProgressBar;
    @BindView(R.id.current)
    TextView mCurrentTimeTextView;
    @BindView(R.id.total)
    TextView mTotalTimeTextView;
    @BindView(R.id.fullscreen)
    ImageView mFullscreenButton;
    @BindView(R.id.start)
    ImageView mStartButton;
    @BindView(R.id.thumb)
    ImageView mThumbImageView;
    @BindView(R.id.loading)
    ProgressBar mLoadingProgressBar;
    @BindView(R.id.video_title)
    TextView mTitleTextView;
    @BindView(R.id.mute_btn)
    ImageView mMuteBtn;
    @BindView(R.id.error_desc)
    TextView mTextViewErrorDesc;
    @BindView(R.id.vr_stereo_back)
    ImageView mSterroBackBtn;
    @BindView(R.id.lock_motion)
    ImageView mLockMotionBtn;
    @BindView(R.id.switch_stereo)
    ImageView mSwitchStereo;
    @BindView(R.id.controller_container)
    ViewGroup mControllerContainer;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.watcher_num)
    TextView mWatcherNumTextView;
    @BindView(R.id.comfirm_ok_btn)
    View mComfirmContainer;

    protected RenderView mRenderView;
    protected TextView mDialogTotalTime;
    protected TextView mDialogSeekTime;
    protected ImageView mDialogIcon;

    protected int mVideoWidth;
    protected int mVideoHeight;
    protected int mVideoSarNum;
    protected int mVideoSarDen;
    protected int mSurfaceWidth;
    protected int mSurfaceHeight;
    protected int mVideoRotation;
    protected int mBufferPercent;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mGestureDownVolume;

    protected AudioManager mAudioManager;
    protected Dialog mProgressDialog;
    /**
     * Handler() binds to the Looper of the thread that constructs this view, and that is where
     * ProgressTask's posted work runs.
     */
    protected Handler mUiHandler = new Handler();
    protected Uri mVideoUri = null;
    protected Map<String, String> mHeaders;
    protected long mCurrentVideoId;
    protected int mSeekWhenPrepared;
    /**
     * Set before updateOrientation in enterFullscreen and exitFullscreen because the orientation
     * choice reads it; it also decides back-button visibility and whether the BACK key is
     * consumed.
     */
    protected boolean mIsFullscreen = false;
    protected boolean mIsDragging = false;
    /**
     * True once updateUiForState has shown the controls and false after hideControls;
     * toggleControls switches on this flag.
     */
    protected boolean mShowBottomProgress = false;
    protected FullscreenPlayerDialog mFullscreenDialog = null;
    /**
     * When false, updateUiForState ends with the bottom container GONE and skips the
     * mobile-network prompt layout.
     */
    private boolean mShowController = true;
    /**
     * A seek that seekTo deferred because nothing was playing; onInfo applies it when rendering
     * starts or buffering ends.
     */
    long mPendingSeekPosition = 0L;
    protected boolean mHasNextTips = false;
    /**
     * handleError retries while this is at most 5, and prepareAndPlay's load failure retries while
     * it is below 5. It returns to 0 when state 3 is dispatched, and on stopPlayback or
     * releasePlayer called without a false argument.
     */
    protected int mRetryCount = 0;
    protected ProgressBar mSmallProgressBar;
    protected DisplayMode mDisplayMode = DisplayMode.NORMAL;

    /**
     * Target in ms computed while the user drags the seek bar; it is applied only when the drag
     * ends, in onStopTrackingTouch.
     */
    long mSeekTarget = 0L;
    /**
     * Captured on a fullscreen click and applied by onPrepared when above 0, then cleared;
     * onCompletion sets it to -1 so a finished video is not resumed.
     */
    long mResumePosition = 0L;
    protected boolean mAutoPlay = false;

    /**
     * Starts at -1, which matches no state passed to setStateAndUi, so the first call always
     * dispatches. The code's own comments label 0 idle, 1 preparing or buffering, 2 error, 3
     * playing, 4 paused, 5 completed or stopped and 100 mobile network prompt.
     */
    protected int mCurrentState = -1;
    /**
     * What the caller asked for, not what the player reports: 3 means play is wanted
     * (isTargetPlaying), 4 follows pause, 5 follows completion and 0 means no URI. onPrepared
     * starts playback only when this is 3.
     */
    protected int mTargetState = -1;

    /**
     * This default matches none of the type predicates (10000, 10001, 10002, 10004, 10005), so an
     * unset type takes the fallback branches; for example, setDataSource then shows the progress
     * bar and the time labels.
     */
    protected int mVideoType = 10003;
    protected String mTitle;
    protected Timer mProgressTimer;
    protected Timer mHideTimer;
    protected Timer mTimeoutTimer;
    protected ProgressTask mProgressTask;
    protected HideControlsTask mHideTask;
    protected BufferingTimeoutTask mTimeoutTask;
    protected String mDefaultImageUrl;
    /**
     * The raw varargs from setDataSource, passed unchanged to sActionListener.
     */
    protected Object[] mPlayArgs;
    protected boolean mSkipAudioFocus;
    boolean mNetworkRetryPending = false;

    /**
     * Each constructor ends in initView, so the bound views, listeners and EventBus registration
     * exist as soon as the view is built.
     */
    public CoverBasePlayer(Context context) {
        super(context);
        initView();
    }

    public CoverBasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CoverBasePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The special type ignores taps. Otherwise shown controls are hidden, and hidden ones come
     * back through dispatchState, whose updateUiForState call sets mShowBottomProgress again
     * because it receives false.
     */
    protected void toggleControls() {
        Log.i("CoverMediaController", "onClickUiToggle status = " + mCurrentState
                + " , visible = " + (mBottomContainer.getVisibility() == VISIBLE));
        if (isSpecialType()) {
            return;
        }
        if (mShowBottomProgress) {
            hideControls();
        } else {
            dispatchState();
        }
    }

    /**
     * 注销事件监听
     */
    public void unregister() {
        // EventBus keeps this view registered from initView until this runs; without it
        // onMainEvent keeps arriving for a discarded view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.start:
                togglePlayback();
                break;
            case R.id.fullscreen:
                Log.i("CoverMediaController", "onClick fullscreen [" + this.hashCode() + "] ");
                // Read before either branch so that onPrepared can seek back to this position if
                // the player is prepared again after the mode change.
                mResumePosition = VideoPlayerManager.getInstance().getPosition();
                if (mIsFullscreen) {
                    exitFullscreen();
                } else {
                    enterFullscreen();
                }
                break;
            case R.id.controller_container:
                hideControls();
                break;
            case R.id.comfirm_ok_btn:
                // Set just before prepareAndPlay, which starts with the TimeUtil.shouldAskBeforePlaying
                // check.
                TimeUtil.suppressed = true;
                prepareAndPlay();
                break;
            case R.id.switch_stereo:
                onSwitchStereo();
                break;
            case R.id.lock_motion:
                onLockMotion();
                break;
            case R.id.vr_stereo_back:
                onVrStereoBack();
                break;
            case R.id.video_back:
                onBackPressed();
                break;
            case R.id.mute_btn:
                // When muted, adjustVolume(true) sets player volume 1, clears the mute state and
                // restores a silent music stream; otherwise unmute() sets player volume 0 and
                // marks the state muted.
                if (VideoPlayerManager.getInstance().isMuted()) {
                    adjustVolume(true);
                } else {
                    unmute();
                }
                break;
            case R.id.surface_container:
                // Without the static listener this click does nothing.
                if (sActionListener == null) {
                    break;
                }
                if (mIsFullscreen) {
                    sActionListener.info(getUrl(), mPlayArgs);
                } else {
                    sActionListener.warn(getUrl(), mPlayArgs);
                }
                break;
            default:
                break;
        }
    }

    void setVideoType(int type) {
        mVideoType = type;
    }

    void setDisplayMode(DisplayMode mode) {
        mDisplayMode = mode;
    }

    public void setHasNextTips(boolean hasNextTips) {
        mHasNextTips = hasNextTips;
    }

    public void setShowController(boolean showController) {
        mShowController = showController;
    }

    boolean isPlayingState() {
        return VideoPlayerManager.getInstance().hasPlayer() && mCurrentState == 5;
    }

    /**
     * True when the manager holds a player and the state is neither 2 (error) nor 0 (idle);
     * outside it, getDuration returns -1 and getCurrentPosition returns 0.
     */
    public boolean isInPlaybackState() {
        return (VideoPlayerManager.getInstance().hasPlayer()
                && mCurrentState != 2
                && mCurrentState != 0);
    }

    /**
     * The type predicates compare mVideoType with fixed codes, set through setDataSource's second
     * argument; at most one of them holds at a time.
     */
    boolean isLiveType() {
        return mVideoType == 10002;
    }

    boolean isCompactType() {
        return mVideoType == 10004;
    }

    boolean isSpecialType() {
        return mVideoType == 10005;
    }

    /**
     * Zeroes both progress layers directly, because updateProgress skips zero values; the total
     * label uses getDuration, which is -1 outside the playback state.
     */
    protected void resetProgressUi() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(R.string.text_default_video_time);
        mTotalTimeTextView.setText(TimeUtil.formatTime(getDuration()));
    }

    public boolean isPaused() {
        return VideoPlayerManager.getInstance().hasPlayer() && mCurrentState == 4;
    }

    /**
     * 逻辑判断者认为是在播放中
     */
    boolean isTargetPlaying() {
        return mTargetState == 3;
    }

    /**
     * Needs the view's own state check and the manager's answer to agree.
     */
    public boolean isPlaying() {
        return isInPlaybackState() && VideoPlayerManager.getInstance().isPlaying();
    }

    /**
     * Feed and default types get fixed landscape in fullscreen (updateOrientation) and show the
     * right container in updateUiForState.
     */
    boolean isFullscreenType() {
        return isFeedType() || isDefaultType();
    }

    boolean isFeedType() {
        return mVideoType == 10001;
    }

    boolean isDefaultType() {
        return mVideoType == 10000;
    }

    /**
     * Helper method to always update errors when triggered.
     *
     * @param what  the error type
     * @param extra the extra value
     */
    void handleError(int what, int extra) {
        // Up to six silent retries: while the count is 0 to 5, the player is released without
        // resetting the count (false), the count rises and loading starts again. Only at 6 is the
        // error shown.
        if (mRetryCount <= 5) {
            // releasePlayer also sets state 0 and clears the listener until prepareAndPlay
            // registers it again.
            releasePlayer(false);
            mRetryCount++;
            prepareAndPlay();
            return;
        }
        // The error branches call stopPlayback with no argument, which zeroes mRetryCount, so a
        // later play starts with a full retry budget.
        if (what == 100) {
            // server died
            stopPlayback();
            this.mTextViewErrorDesc.setText(R.string.text_live_error);
            mLoadingProgressBar.setVisibility(GONE);
            mStartButton.setVisibility(VISIBLE);
        } else if (what == 200) {
            // not valid for progressive playback
            stopPlayback();
            this.mTextViewErrorDesc.setText(R.string.text_player_error_not_support);
            mLoadingProgressBar.setVisibility(GONE);
            mStartButton.setVisibility(VISIBLE);
        } else {
            switch (extra) {
                // unsupported
                case -1010:
                    stopPlayback();
                    this.mTextViewErrorDesc.setText(R.string.text_player_error_not_support);
                    mLoadingProgressBar.setVisibility(GONE);
                    mStartButton.setVisibility(VISIBLE);
                    break;
                // malformed
                case -1007:
                    stopPlayback();
                    this.mTextViewErrorDesc.setText(R.string.text_player_error_format);
                    mLoadingProgressBar.setVisibility(GONE);
                    mStartButton.setVisibility(VISIBLE);
                    break;
                // 网络问题
                case -1004:
                    // For live streams these network failures restart through startPlay and keep
                    // the loading spinner up instead of stopping.
                    if (!isLiveType()) {
                        stopPlayback();
                        this.mTextViewErrorDesc.setText(R.string.text_live_error);
                        mLoadingProgressBar.setVisibility(GONE);
                        mStartButton.setVisibility(VISIBLE);
                    } else {
                        startPlay();
                        this.mTextViewErrorDesc
                                .setText(R.string.text_live_connection_broken);
                        mLoadingProgressBar.setVisibility(VISIBLE);
                        mStartButton.setVisibility(GONE);
                    }
                    break;
                // timed out
                case -110:
                    if (!isLiveType()) {
                        stopPlayback();
                        this.mTextViewErrorDesc.setText(R.string.text_live_error);
                        mLoadingProgressBar.setVisibility(GONE);
                        mStartButton.setVisibility(VISIBLE);
                    } else {
                        startPlay();
                        this.mTextViewErrorDesc
                                .setText(R.string.text_player_error_time_out);
                        mLoadingProgressBar.setVisibility(VISIBLE);
                        mStartButton.setVisibility(GONE);
                    }
                    break;
                default:
                    // Any other extra only clears the network flag raised by onMainEvent; the view
                    // still moves to the error state below.
                    if (mNetworkRetryPending) {
                        mNetworkRetryPending = false;
                    }
                    break;
            }
        }
        // Every non-retry path ends here, so even the live restarts in the -1004 and -110 branches
        // finish in state 2; dispatchState then cancels the progress and hide timers.
        setStateAndUi(2);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected synchronized void prepareAndPlay() {
        // The method is synchronized, so concurrent calls on one view run one after another. When
        // TimeUtil.shouldAskBeforePlaying says to ask, the view shows the mobile-network prompt
        // (state 100) and loads nothing.
        if (TimeUtil.shouldAskBeforePlaying(getContext())) {
            showNotWifi();
            return;
        }

        // With no URI there is nothing to load, so the shared player is released after the toast.
        if (!hasVideoUri()) {
            ToastDialogHelper.showToast(getContext(),
                    getResources().getString(R.string.no_url));
            VideoPlayerManager.getInstance().release();
            return;
        }

        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The keep-screen-on cast above requires an Activity context, or a ClassCastException is
        // thrown before loading. load and setListener share this try, so a failed load leaves the
        // listener unchanged.
        try {
            VideoPlayerManager.getInstance().load(mVideoUri);
            VideoPlayerManager.getInstance().setListener(this);
        } catch (Exception ex) {
            Log.w("CoverMediaController", "Unable to open content: " + getUrl(), ex);
            // Load failures retry directly while the count is below 5; at 5 the failure goes to
            // onError with what 1 and extra -1004, and from there to handleError.
            if(mRetryCount >= 5){
                onError(VideoPlayerManager.getInstance().getPlayer(), 1, -1004);
            }else{
                mRetryCount++;
                VideoPlayerManager.getInstance().release();
                prepareAndPlay();
            }
            return;
        }

        // This runs only after a successful load, so the view shows loading with target 3 and waits
        // for onPrepared.
        setStateAndUi(1);
        mTargetState = 3;
        requestLayout();
        invalidate();
    }

    protected void initView() {
        // Inflates into this FrameLayout and binds before any bound field is read.
        inflate(getContext(), R.layout.media_layout_live, this);
        ButterKnife.bind(this);

        mVideoWidth = 0;
        mVideoHeight = 0;
        // Focus lets onKeyUp receive the back and volume keys.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        mStartButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        mBottomContainer.setOnClickListener(this);
        mTextureViewContainer.setOnClickListener(this);
        mSwitchStereo.setOnClickListener(this);
        mLockMotionBtn.setOnClickListener(this);
        // The seek bar has both listeners: onTouch handles parent interception and the hide timer,
        // and the SeekBar callbacks compute and apply the seek.
        mProgressBar.setOnTouchListener(this);
        mSterroBackBtn.setOnClickListener(this);
        mControllerContainer.setOnTouchListener(this);
        mBackButton.setOnClickListener(this);
        mComfirmContainer.setOnClickListener(this);
        mMuteBtn.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);

        // Screen size is read only here; updateLayoutSize derives the player height from this
        // width.
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        EventBus.getDefault().register(this);

        // The mute icon starts from the manager's mute flag.
        setMuteState(VideoPlayerManager.getInstance().isMuted());
        updateLayoutSize();
    }

    /**
     * Timer.cancel ends that Timer's thread and drops its scheduled tasks, and a cancelled Timer
     * cannot schedule again, so each schedule method builds a new Timer; the two cancel methods
     * below work the same way.
     */
    protected void cancelHideTask() {
        if (mHideTimer != null) {
            mHideTimer.cancel();
        }
        if (mHideTask != null) {
            mHideTask.cancel();
        }
    }

    protected void cancelTimeoutTask() {
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
        }
        if (mTimeoutTask != null) {
            mTimeoutTask.cancel();
        }
    }

    protected void cancelProgressTask() {
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
        if (mProgressTask != null) {
            mProgressTask.cancel();
        }
    }

    public int getBufferPercentage() {
        return VideoPlayerManager.getInstance().hasPlayer() ? mBufferPercent : 0;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? VideoPlayerManager.getInstance().getPosition() : 0L;
    }

    DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public long getDuration() {
        return isInPlaybackState() ? VideoPlayerManager.getInstance().getDuration() : -1L;
    }

    /**
     * An empty string when no URI is set, so comparisons with the manager's source never receive
     * null.
     */
    String getUrl() {
        return mVideoUri == null ? "" : mVideoUri.toString();
    }

    /**
     * Acts only when the top activity is a NewsDetailActivity or an EventActivity. In fullscreen,
     * feed and default types get fixed landscape and other types sensor landscape; leaving
     * fullscreen forces portrait.
     */
    void updateOrientation() {
        BaseActivity currentActivity = ActivityStackManager.getInstance().peekActivity();
        if (currentActivity instanceof NewsDetailActivity || currentActivity instanceof EventActivity) {
            currentActivity.setRequestedOrientation(mIsFullscreen ? (isFullscreenType() ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected void dispatchState() {
        // While another URL owns the shared player, this view shows idle UI with the list play
        // icon and leaves its state and timers alone.
        if (VideoPlayerManager.getInstance().isDifferentSource(getUrl())) {
            updateUiForState(0, mShowBottomProgress);
            mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
            return;
        }
        // The cases fall through: 0 and 5 reset the progress UI (non-live), then start the 30 s
        // timeout like 1, then cancel the progress and hide timers like 2, 4 and 100. Only 3
        // starts the progress timer (non-live), zeroes the retry count and starts the hide timer.
        switch (mCurrentState) {
            // playing
            case 3:
                if (!isLiveType()) {
                    scheduleProgress();
                }
                mRetryCount = 0;
                scheduleHide();
                break;
            // idle, completed or stopped
            case 0:
            case 5:
                if (!isLiveType()) {
                    resetProgressUi();
                }
            // preparing or buffering
            case 1:
                scheduleTimeout();
            // error, paused, mobile network prompt
            case 2:
            case 4:
            case 100:
                cancelProgressTask();
                cancelHideTask();
                break;
            default:
                break;
        }
        LogUtil.logError("videodebug", getUrl() + " current status " + mCurrentState);
        // The redraw runs for every state, including those the switch ignores.
        updateUiForState(mCurrentState, mShowBottomProgress);
    }

    protected void hideControls() {
        // Hides only in the playback state, for the feed type or at the mobile-network prompt; the
        // buffering timeout is cancelled in every case.
        if (isInPlaybackState() || isFeedType() || mCurrentState == 100) {
            mShowBottomProgress = false;
            mTopContainer.setVisibility(INVISIBLE);
            mBottomContainer.setVisibility(INVISIBLE);
            // Only a non-live feed keeps the thin bottom progress bar while the controls are
            // hidden.
            if (!isLiveType() && isFeedType()) {
                mBottomProgressBar.setVisibility(VISIBLE);
            } else {
                mBottomProgressBar.setVisibility(INVISIBLE);
            }
            mMiddleContainer.setVisibility(INVISIBLE);
            this.mThumbImageView.setVisibility(INVISIBLE);
            mMask.setVisibility(INVISIBLE);
            mRightContainer.setVisibility(INVISIBLE);
            mComfirmContainer.setVisibility(GONE);
        }
        cancelTimeoutTask();
    }

    /**
     * Outside fullscreen this finishes the top activity only when it is a NewsDetailActivity;
     * otherwise nothing happens.
     */
    public void onBackPressed() {
        if (mIsFullscreen) {
            exitFullscreen();
        } else {
            Activity currentActivity = ActivityStackManager.getInstance().peekActivity();
            if (currentActivity instanceof NewsDetailActivity) {
                currentActivity.finish();
            }
        }
    }

    /**
     * Does nothing in this class; the lock_motion click lands here, so overriding it defines that
     * button's action.
     */
    protected void onLockMotion() {
    }

    /**
     * Does nothing in this class; the switch_stereo click lands here.
     */
    protected void onSwitchStereo() {
    }

    /**
     * Does nothing in this class; the vr_stereo_back click lands here.
     */
    public void onVrStereoBack() {
    }

    public void togglePlayback() {
        Log.i("CoverMediaController", "onClick start [" + hashCode() + "] ");
        // When the static listener is set, the click is reported and nothing plays.
        if (sActionListener != null) {
            sActionListener.error(getUrl(), mPlayArgs);
            return;
        }
        if (!hasVideoUri()) {
            setStateAndUi(0);
            return;
        }
        if (isSpecialType()) {
            return;
        }
        if (!isPlaying()) {
            if (!hasVideoUri()) {
                setStateAndUi(0);
            } else {
                // Event 6 with this video's id is posted before starting and event 7 before
                // pausing, the same codes postVideoEvent uses.
                EventBus.getDefault().post(new CurrentVideoEvent(6, mCurrentVideoId));
                // Reuses the loaded player only when it exists and holds this URI; otherwise play
                // is marked as wanted and loading starts from scratch.
                if (VideoPlayerManager.getInstance().hasPlayer()
                        && !VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)) {
                    resumePlayback();
                } else {
                    mTargetState = 3;
                    prepareAndPlay();
                }
            }
        } else {
            EventBus.getDefault().post(new CurrentVideoEvent(7, mCurrentVideoId));
            Log.d("CoverMediaController", "pauseVideo [" + this.hashCode() + "] ");
            pause();
        }
    }

    public void pause() {
        // The pause request is recorded even when nothing is playing, so a later onPrepared will
        // not start playback.
        mTargetState = 4;
        if (isPlaying()) {
            setStateAndUi(4);
            VideoPlayerManager.getInstance().pause();
        }
    }

    /**
     * 停止播放，不是释放播放器
     *
     * @param resetRetry 是否重置重试次数
     */
    public void stopPlayback(boolean... resetRetry) {
        // No argument, or true, resets mRetryCount; handleError passes false to releasePlayer so
        // the count carries across retries.
        if (resetRetry.length <= 0 || resetRetry[0]) {
            mRetryCount = 0;
        }
        VideoPlayerManager.getInstance().stop();
        setStateAndUi(5);
    }

    public void releasePlayer(boolean... resetRetry) {
        if (resetRetry.length <= 0 || resetRetry[0]) {
            mRetryCount = 0;
        }
        VideoPlayerManager.getInstance().stop();
        VideoPlayerManager.getInstance().release();
        // From here the listener is null, so no player callbacks reach this view until
        // prepareAndPlay sets it again.
        VideoPlayerManager.getInstance().setListener((VideoPlayerManager.PlayerListener) null);
        setStateAndUi(0);
    }

    protected void scheduleHide() {
        // Only one hide is ever pending: the old timer is cancelled before the new 2500 ms one
        // starts.
        cancelHideTask();
        mHideTimer = new Timer();
        mHideTask = new HideControlsTask();
        mHideTimer.schedule(mHideTask, 2500L);
    }

    protected void scheduleTimeout() {
        // Restarts the 30 s buffering deadline from now.
        cancelTimeoutTask();
        mTimeoutTimer = new Timer();
        mTimeoutTask = new BufferingTimeoutTask();
        mTimeoutTimer.schedule(mTimeoutTask, 30000L);
    }

    protected void scheduleProgress() {
        cancelProgressTask();
        mProgressTimer = new Timer();
        mProgressTask = new ProgressTask();
        // Fires at once (delay 0) and then every 200 ms.
        mProgressTimer.schedule(mProgressTask, 0L, 200L);
    }

    /**
     * set video data source.
     *
     * @param path    video url
     * @param objects auto play, video type, skip audio focus, title, cover image url
     */
    public void setDataSource(String path, Object... objects) {

        // Arguments are read by position, and each is optional; a shorter array leaves later
        // fields at their previous values, so setDataSource(url, true) keeps the old type. A wrong
        // type throws ClassCastException, and a null Boolean throws on unboxing.
        if (objects.length > 0) {
            // Auto play also needs a non-empty path.
            mAutoPlay = (Boolean) objects[0] && !TextUtils.isEmpty(path);
        }
        if (objects.length > 1) {
            setVideoType((Integer) objects[1]);
        }
        if (objects.length > 2) {
            mSkipAudioFocus = (Boolean) objects[2];
        }
        if (objects.length > 3) {
            setTitleText((String) objects[3]);
        }
        if (objects.length > 4) {
            setDefaultImage((String) objects[4]);
        }
        mPlayArgs = objects;

        // Runs before setVideoPath, so hasVideoUri here still sees the previous URI.
        setStateAndUi(0);

        // Visibility presets per type; the default type (10000) gets no changes in the non-live
        // branch.
        if (isSpecialType()) {
            mBottomContainer.setVisibility(INVISIBLE);
            mMiddleContainer.setVisibility(INVISIBLE);
            mRightContainer.setVisibility(INVISIBLE);
            mThumbImageView.setVisibility(VISIBLE);
            mTopContainer.setVisibility(VISIBLE);
            this.mTitleTextView.setVisibility(VISIBLE);
        } else if (isLiveType()) {
            mProgressBar.setVisibility(INVISIBLE);
            mCurrentTimeTextView.setVisibility(INVISIBLE);
            mTotalTimeTextView.setVisibility(INVISIBLE);
            this.mTitleTextView.setVisibility(VISIBLE);
        } else {
            if (isCompactType()) {
                this.mTitleTextView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(VISIBLE);
                mCurrentTimeTextView.setVisibility(VISIBLE);
                mTotalTimeTextView.setVisibility(VISIBLE);
            } else {
                if (isFeedType()) {
                    mTopContainer.setVisibility(VISIBLE);
                    mMask.setVisibility(INVISIBLE);
                    mBottomContainer.setVisibility(VISIBLE);
                    mMiddleContainer.setVisibility(INVISIBLE);
                    mRightContainer.setVisibility(VISIBLE);
                    mThumbImageView.setVisibility(INVISIBLE);
                    this.mTitleTextView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(INVISIBLE);
                    mCurrentTimeTextView.setVisibility(INVISIBLE);
                    mTotalTimeTextView.setVisibility(INVISIBLE);
                } else if (!isDefaultType()) {
                    mProgressBar.setVisibility(VISIBLE);
                    mCurrentTimeTextView.setVisibility(VISIBLE);
                    mTotalTimeTextView.setVisibility(VISIBLE);
                }
            }
        }
        // The back button hides only for a skip-audio-focus player outside fullscreen;
        // enterFullscreen, exitFullscreen and updateUiForState repeat the same rule.
        mBackButton.setVisibility(mSkipAudioFocus && !mIsFullscreen ? GONE : VISIBLE);
        // Runs last, so the type, title and auto-play flag are in place before prepareAndPlay may
        // run.
        setVideoPath(path);
    }

    protected void updateLayoutSize() {
        // Writes the width and a 16:9 height into the existing LayoutParams object; for example, a
        // 1080 px screen gives 1080 * 9 / 16 = 607 px with integer division. No setLayoutParams
        // call follows, so the values take effect at the next layout pass.
        FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) mPlayerContainer.getLayoutParams();
        playerParams.width = mScreenWidth;
        playerParams.height = playerParams.width * 9 / 16;
    }

    protected void postVideoEvent() {
        if (isPlaying()) {
            EventBus.getDefault().post(new CurrentVideoEvent(6, mCurrentVideoId));
        } else {
            EventBus.getDefault().post(new CurrentVideoEvent(7, mCurrentVideoId));
        }
    }

    protected void updateStartIcon() {
        // Only 3 shows the pause icon and 2 the error icon; every other state, including 1, shows
        // play.
        switch (mCurrentState) {
            case 3:
                mStartButton.setImageResource(R.mipmap.ic_media_pause);
                break;
            case 2:
                mStartButton.setImageResource(R.mipmap.ic_media_error_normal);
                break;
            default:
                mStartButton.setImageResource(R.mipmap.ic_media_play);
                break;
        }
    }

    public void showNotWifi() {
        setStateAndUi(100);
    }

    /**
     * A paused player resumes. Otherwise the view shows loading (state 1), marks play as wanted
     * unless already playing and starts the player, leaving the move to state 3 to onInfo.
     */
    public void startPlay() {
        if (isPaused()) {
            resumePlayback();
        } else {
            setStateAndUi(1);
            if (!isPlaying()) {
                mTargetState = 3;
            }
            VideoPlayerManager.getInstance().start();
        }
    }

    /**
     * The dialog is created once and reused while it exists; exitFullscreen dismisses it and drops
     * the reference, so the next entry builds a new one.
     */
    public void enterFullscreen() {
        mIsFullscreen = true;
        updateOrientation();
        if (mFullscreenDialog == null) {
            mFullscreenDialog = new FullscreenPlayerDialog(getContext(), this);
        }
        if (!mFullscreenDialog.isShowing()) {
            mFullscreenDialog.show();
        }
        mTopContainer.setVisibility(VISIBLE);
        mFullscreenButton.setImageResource(R.drawable.fullscreen_back_btn);
        mBackButton.setVisibility(mSkipAudioFocus && !mIsFullscreen ? GONE : VISIBLE);
    }

    public void exitFullscreen() {
        mIsFullscreen = false;
        updateOrientation();
        if (mFullscreenDialog != null) {
            mFullscreenDialog.dismiss();
            mFullscreenDialog = null;
        }
        mFullscreenButton.setImageResource(R.drawable.fullscreen_btn);
        mBackButton.setVisibility(mSkipAudioFocus && !mIsFullscreen ? GONE : VISIBLE);
    }


    /**
     * Null and an empty string both count as no URI; setVideoPath turns a null path into an empty
     * Uri.
     */
    boolean hasVideoUri() {
        return (mVideoUri != null && !TextUtils.isEmpty(mVideoUri.toString()));
    }

    protected void updateProgress(int percent, int secondPercent, long currentTimeMills,
            long totalTimeMills) {
        // Zero values are skipped, so a reading of 0 never clears the bar, and the primary bar is
        // also left alone while mIsDragging is set. The time labels are always rewritten.
        if (!mIsDragging && percent != 0) {
            mProgressBar.setProgress(percent);
        }
        if (secondPercent != 0) {
            mProgressBar.setSecondaryProgress(secondPercent);
        }
        LogUtil.logError("videodebug",
                " time + " + currentTimeMills + "\n" + getContext().getResources().getString(R.string.video_time_place_2,
                        TimeUtil.formatTime(currentTimeMills), TimeUtil.formatTime(totalTimeMills)));
        mCurrentTimeTextView.setText(TimeUtil.formatTime(currentTimeMills));
        mTotalTimeTextView.setText(TimeUtil.formatTime(totalTimeMills));

    }

    protected void updateUiForState(int state, boolean showBottomProgress) {
        // Every call first hides the confirm button and resets the error text colour
        // (Context.getColor needs API 23, hence the Resources fallback); state 100 then shows and
        // recolours them again.
        if (isSpecialType()) {
            return;
        }
        // Passing false marks the controls as shown and hides the thin bottom progress bar.
        if (!showBottomProgress) {
            mShowBottomProgress = true;
            mBottomProgressBar.setVisibility(INVISIBLE);
        }
        mComfirmContainer.setVisibility(GONE);
        mTextViewErrorDesc.setTextColor(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getContext().getColor(
                        R.color.b4_day)
                        : getContext().getResources().getColor(R.color.b4_day));
        switch (state) {
            // idle
            case 0:
                mTopContainer.setVisibility(VISIBLE);
                mBackButton.setVisibility(mSkipAudioFocus && !mIsFullscreen ? GONE : VISIBLE);
                mStartButton.setVisibility(isFeedType() || isLiveType() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(isLiveType() ? VISIBLE : GONE);
                mThumbImageView.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                mBottomContainer.setVisibility(INVISIBLE);
                mMiddleContainer.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                break;
            // preparing or buffering
            case 1:
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mMiddleContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(VISIBLE);
                mLoadingProgressBar.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(INVISIBLE);
                this.mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                mTextViewErrorDesc.setText(R.string.player_init);
                break;
            // error
            case 2:
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(VISIBLE);
                mMiddleContainer.setVisibility(VISIBLE);
                mTextViewErrorDesc.setVisibility(VISIBLE);
                this.mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                break;
            // playing
            case 3: {
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(isFeedType() || isLiveType() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(GONE);
                mMiddleContainer.setVisibility(VISIBLE);
                this.mThumbImageView.setVisibility(INVISIBLE);
                this.mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                break;
            }
            // paused
            case 4: {
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(isFeedType() || isLiveType() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(GONE);
                mMiddleContainer.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(VISIBLE);
                this.mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                break;
            }
            // completed or stopped
            case 5:
                // On completion a non-live bar returns to the start; a live stream shows the ended
                // text instead.
                if (isLiveType()) {
                    mTextViewErrorDesc.setText(R.string.text_live_over);
                } else {
                    mProgressBar.setProgress(0);
                    mCurrentTimeTextView.setText(TimeUtil.formatTime(0L));
                    mTotalTimeTextView.setText(TimeUtil.formatTime(getDuration()));
                }
                mTextViewErrorDesc.setVisibility(isLiveType() ? VISIBLE : GONE);
                mStartButton.setVisibility(isLiveType() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mBackButton.setVisibility(mSkipAudioFocus && !mIsFullscreen ? GONE : VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(VISIBLE);
                mMiddleContainer.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isFullscreenType() ? VISIBLE : INVISIBLE);
                break;
            // mobile network prompt
            case 100:
                // With mShowController false the prompt layout is skipped and whatever was visible
                // stays.
                if (mShowController) {
                    mBottomContainer.setVisibility(INVISIBLE);
                    mMiddleContainer.setVisibility(VISIBLE);
                    this.mMask.setVisibility(VISIBLE);
                    mStartButton.setVisibility(GONE);
                    mLoadingProgressBar.setVisibility(GONE);
                    mTopContainer.setVisibility(mIsFullscreen ? VISIBLE : GONE);
                    mTextViewErrorDesc.setVisibility(VISIBLE);
                    mTextViewErrorDesc.setText(R.string.tips_not_wifi);
                    mTextViewErrorDesc.setTextColor(Color.WHITE);
                    mComfirmContainer.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
        // Overrides the bottom container visibility set by any case above; for example, state
        // 100's INVISIBLE becomes VISIBLE when mShowController is true.
        mBottomContainer.setVisibility(!mShowController ? GONE : VISIBLE);
        updateStartIcon();
    }

    protected void setStateAndUi(int state) {
        // Repeating the current state does nothing, so timers are not rescheduled; a second onInfo
        // 702 while already at 3 changes nothing. Without a URI every request becomes 0.
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = hasVideoUri() ? state : 0;
        dispatchState();
    }

    public void resumePlayback() {
        // Only acts from the playback state or while preparing. Playing or paused goes to 3, a
        // wanted play to 1 and anything else to 0, and start is sent in all three cases.
        if (!isInPlaybackState() && mCurrentState != 1) {
            return;
        }
        setStateAndUi(isPlaying() || isPaused() ?
                3
                : isTargetPlaying() ? 1 : 0);
        VideoPlayerManager.getInstance().start();
    }

    public void seekTo(long pos) {
        // While playing, the seek happens now and nothing stays pending; otherwise pos is stored,
        // and onInfo applies it once rendering starts or buffering ends, if it is above 0.
        if (isPlaying()) {
            VideoPlayerManager.getInstance().seek(pos);
            pos = 0L;
        }
        mPendingSeekPosition = pos;
    }

    protected void setVideoUri(Uri uri, Map<String, String> headers) {
        mVideoUri = uri;
        mHeaders = headers;
        // Any new URI resets the seek-when-prepared position to 0.
        mSeekWhenPrepared = 0;
    }

    /**
     * Both answers are false only for live streams.
     */
    public boolean isSeekable() {
        return !isLiveType();
    }

    public boolean canPause() {
        return !isLiveType();
    }

    @Override
    public boolean onTouch(View v, MotionEvent evt) {
        // Only the seek bar's touches get special handling, and the method returns false so the
        // SeekBar still processes each event.
        if (v.getId() == R.id.progress) {
            switch (evt.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("CoverMediaController",
                            "onTouch bottomProgress actionUp [" + this.hashCode() + "] ");
                    // Walks every ancestor so no scrolling parent takes over the drag, and stops
                    // the controls from hiding mid-drag.
                    ViewParent parentUp = getParent();
                    while (parentUp != null) {
                        parentUp.requestDisallowInterceptTouchEvent(true);
                        parentUp = parentUp.getParent();
                    }
                    cancelHideTask();
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("CoverMediaController",
                            "onTouch bottomProgress actionDown [" + this.hashCode() + "] ");
                    // On release the progress timer restarts (non-live), ancestors may intercept
                    // again and the 2.5 s hide countdown starts over.
                    if (!isLiveType()) {
                        scheduleProgress();
                    }
                    ViewParent parentDown = getParent();
                    while (parentDown != null) {
                        parentDown.requestDisallowInterceptTouchEvent(false);
                        parentDown = parentDown.getParent();
                    }
                    scheduleHide();
                    break;
            }
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags set the target, as a percentage of the duration; for example, 40 on a
        // 120000 ms video gives 40 * 120000 / 100 = 48000 ms. Outside the playback state
        // getDuration is -1, so the target is 0 or -1 and the stored seek is never applied.
        if (fromUser) {
            mSeekTarget = progress * getDuration() / 100L;
            LogUtil.logError("videodebug", "time:" + mSeekTarget + " progress:" + progress + " duration:" + getDuration());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once per drag, at release.
        seekTo(mSeekTarget);
        RecordManager.record(RecordManager.Where.PAGE_VIDIO, RecordManager.Action.DRAG_VIDIO_SEEKBAR);
    }

    @Override
    public void onSeekComplete(IMediaPlayer player) {
        LogUtil.logError("videodebug",
                " time " + player.getCurrentPosition() + " total " + player.getDuration());
    }

    public void setWatcherNum(String text) {
        mWatcherNumTextView.setText(text);
        // Shown only for live, compact and special types; other types set the text but keep it
        // GONE.
        mWatcherNumTextView
                .setVisibility(isLiveType() || isCompactType() || isSpecialType() ? VISIBLE : GONE);
    }

    public void setDefaultImage(String url) {
        mDefaultImageUrl = url;
        // The same default drawable is passed for both fallback arguments.
        ImageLoader.getInstance().loadImageWithoutFit(getContext(), url, mThumbImageView,
                R.mipmap.default_image_video,
                R.mipmap.default_image_video);
    }

    public void setTitleText(String title) {
        mTitle = title;
        this.mTitleTextView.setText(title);
    }

    public void setVideoPath(String url) {
        // A null path becomes an empty Uri, so hasVideoUri fails and the view idles with nothing
        // wanted (target 0); a real path loads now only when auto play was requested.
        setVideoUri(Uri.parse(url == null ? "" : url), mHeaders);
        if (hasVideoUri()) {
            if (mAutoPlay) {
                prepareAndPlay();
            } else {
                setStateAndUi(0);
            }
        } else {
            setStateAndUi(0);
            mTargetState = 0;
        }

    }

    public void retryPlayback() {
        // releasePlayer with no argument zeroes the retry count and sets state 0, so
        // togglePlayback takes its start path with a fresh budget unless the static listener or
        // the special type stops it.
        releasePlayer();
        togglePlayback();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num,
            int sar_den) {
        // Size and sample aspect ratio are read back from the player, not from the callback's
        // arguments.
        mVideoWidth = iMediaPlayer.getVideoWidth();
        mVideoHeight = iMediaPlayer.getVideoHeight();
        mVideoSarNum = iMediaPlayer.getVideoSarNum();
        mVideoSarDen = iMediaPlayer.getVideoSarDen();

    }

    @Override
    public void onPrepared(IMediaPlayer mp) {

        // Acts only when play is wanted (target 3); a pause requested during loading leaves the
        // prepared player idle.
        if (isTargetPlaying()) {
            startPlay();

            // Audio focus for the music stream is requested unless skip audio focus was set in
            // setDataSource.
            if (!mSkipAudioFocus) {
                ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE))
                        .requestAudioFocus(null,
                                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            // Runs after startPlay: if the view already counts as playing the seek is immediate,
            // otherwise seekTo stores it for onInfo.
            if (mResumePosition > 0L) {
                seekTo(mResumePosition);
                mResumePosition = 0L;
            }
        }

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // -1 stops a later onPrepared from resuming mid-video.
        mResumePosition = -1L;
        // Live streams restart on completion; other videos stop at state 5, leave fullscreen and
        // detach the surface.
        if (isLiveType()) {
            setStateAndUi(1);
            startPlay();
        } else {
            mTargetState = 5;
            setStateAndUi(5);
            if (mIsFullscreen) {
                exitFullscreen();
            }
            VideoPlayerManager.getInstance().setSurface(null);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        mBufferPercent = percent;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // The LiveEvent is posted only while the view is attached to a window.
        if (getWindowToken() != null) {
            EventBus.getDefault().post(new LiveEvent(what));
        }
        // -38 is ignored and other codes go to handleError; returning true marks the error as
        // handled for the player.
        if (what != -38) {
            handleError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        switch (what) {
            // rendering start, buffering end
            case 3:
            case 702:
                // Rendering start (3) or buffering end (702) moves to playing, which starts the
                // progress and hide timers, and applies any seek stored while nothing was playing;
                // seekTo clears it if the view now counts as playing.
                setStateAndUi(3);
                if (mPendingSeekPosition > 0L) {
                    seekTo(mPendingSeekPosition);
                }
                return true;
            // buffering start
            case 701:
                setStateAndUi(1);
                return true;
            // rotation changed
            case 10001:
                // The rotation is only stored here.
                mVideoRotation = extra;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Keys get default handling while another URL owns the shared player.
        if (VideoPlayerManager.getInstance().isDifferentSource(getUrl())) {
            return super.onKeyUp(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // BACK is consumed only in fullscreen, where it leaves fullscreen.
                if (!mIsFullscreen) {
                    return super.onKeyUp(keyCode, event);
                }
                onBackPressed();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume down on an already silent music stream calls unmute(), which sets player
                // volume 0 and marks the state muted; otherwise both volume keys call
                // adjustVolume(false), which sets player volume 1 without touching the stream
                // volume. Both keys are consumed.
                if (mAudioManager != null
                        && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    unmute();
                    return true;
                }
                adjustVolume(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                adjustVolume(false);
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    public void unmute() {
        // The mute state changes only when the manager reports the volume was applied.
        if (VideoPlayerManager.getInstance().setVolume(0)) {
            setMuteState(true);
        }
    }

    public void adjustVolume(boolean isHardKeyPressed) {
        if (VideoPlayerManager.getInstance().setVolume(1)) {
            setMuteState(false);
            if (isHardKeyPressed) {
                if (mAudioManager != null) {
                    int curVolume = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Reached only from the mute button: a stream at 0 is raised to a third of its
                    // maximum, so a maximum of 15 gives 5, with a feedback sound.
                    if (curVolume <= 0) {
                        // restore default volume
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                mAudioManager
                                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                        / 3, AudioManager.FLAG_PLAY_SOUND);
                    }
                }
            }
        }
    }

    protected void setMuteState(boolean isMute) {
        // The mute flag is stored in MediaCacheManager under the key default as well as shown by
        // the icon.
        MediaCacheManager.getInstance().setMuted(isMute, "default");
        mMuteBtn.setImageResource(isMute ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    protected void setTextAndProgress(int percent) {
        long positionMills = getCurrentPosition();
        long totalMills = getDuration();
        // Progress is 100 * position / duration, with a zero duration treated as 1; for example,
        // 30000 of 120000 ms gives 25. The percent argument is the buffer value, passed on as the
        // secondary progress.
        long intProgress = 100L * positionMills / (totalMills == 0L ? 1L : totalMills);
        updateProgress((int) intProgress, percent, positionMills, totalMills);
    }

    /**
     * EventBus delivers this on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NetStatusChangeEvent event) {
        if (TimeUtil.shouldAskBeforePlaying(getContext())) {
            // On a network change that trips the shouldAskBeforePlaying check, playback pauses and the
            // prompt is shown. The pending flag is cleared only by handleError's default branch.
            pause();
            setStateAndUi(100);
            mNetworkRetryPending = true;
        }
    }
}
