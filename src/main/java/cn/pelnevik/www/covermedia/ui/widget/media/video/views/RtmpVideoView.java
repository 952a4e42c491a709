/*
 * Video view on CoverBasePlayer that renders through a TextureRenderView and drives the shared
 * VideoPlayerManager instead of holding a player. Surface callbacks build a Surface, which
 * scheduleProgressUpdate hands to the manager. Player callbacks save and restore the position
 * through VideoProgressCache and post CurrentVideoEvent codes on the EventBus. In fullscreen,
 * drags on the surface container can seek or change music volume, each with a floating dialog. A
 * one-second Timer posts progress events while mHasNextTips is set.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.render.RenderView;
import cn.pelnevik.www.covermedia.ui.widget.media.render.TextureRenderView;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class RtmpVideoView extends CoverBasePlayer implements RenderView.RenderCallback {

    /**
     * Built from the render view's SurfaceTexture in onSurfaceCreated and null until then;
     * scheduleProgressUpdate does nothing while it is null.
     */
    protected Surface surface;
    /**
     * Gesture modes chosen by the first fullscreen move past seekThreshold. ACTION_DOWN clears
     * both, and while either is set no other mode is chosen.
     */
    protected boolean changingVolume = false;
    protected boolean changingPosition = false;
    /**
     * Down point of the current gesture; deltas are measured from it, so each move sees the total
     * displacement rather than the step since the last move.
     */
    protected float touchStartX;
    protected float touchStartY;
    /**
     * Pixels moved on either axis before a drag picks a mode. The horizontal test runs first, so a
     * 100 by 100 drag counts as a seek.
     */
    protected int seekThreshold = 80;
    /**
     * Shared by resume and drag seeking: onPrepared loads the cached position, onInfo applies any
     * positive value once and zeroes it, drags overwrite it, and onCompletion sets -1 so nothing
     * is applied.
     */
    protected long seekTargetPosition;
    protected long seekStartPosition;
    protected ProgressBar volumeProgressBar;
    protected Dialog volumeDialog;
    /**
     * Posted by scheduleProgressUpdate after 30 ms while the manager still lacks a surface.
     */
    protected Runnable progressRunnable = new RtmpVideoViewRunner(this);

    /**
     * Timer from startProgressTimer; it is cancelled and nulled near the end of the video, on
     * completion and on detach.
     */
    private Timer progressTimer;
    private int aspectRatio = 4;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private final int controlHideDelay = 5000;
    public static String logTag = RtmpVideoView.class.getSimpleName();

    public static void initStatics() {

    }

    public RtmpVideoView(Context context) {
        super(context);
        initRenderView();
    }

    public RtmpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderView();
    }

    public RtmpVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRenderView();
    }

    // 将 surface 交给播放器，若播放器仍无 surface 则延迟执行 progressRunnable
    final void scheduleProgressUpdate() {
        if (surface == null) {
            return;
        }
        VideoPlayerManager.getInstance().setSurface(surface);

        // Any pending progressRunnable is removed before one may be posted again, so at most one
        // is queued; exceptions are only logged.
        try {
            mUiHandler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the manager still reports no surface after setSurface, the handoff is retried through
        // progressRunnable in 30 ms.
        if (!VideoPlayerManager.getInstance().hasSurface()) {
            mUiHandler.postDelayed(progressRunnable, 30);
        }
    }

    /**
     * Swaps in a new render view. The current one is dropped first. The new one then gets the
     * aspect ratio, any video size and sample aspect ratio already known, a full-size centered
     * place in mTextureViewContainer, and this view as its render callback. A null argument only
     * drops the old one.
     */
    private void setRenderView(RenderView newRenderView) {
        if (mRenderView != null) {
            View renderUIView = mRenderView.getView();
            mRenderView.addCallback(this);
            mRenderView = null;
            removeView(renderUIView);
        }

        if (newRenderView == null) {
            return;
        }

        mRenderView = newRenderView;
        mRenderView.setAspectRatio(aspectRatio);
        // Size and sample aspect ratio are passed on only when both parts are positive; otherwise
        // the view waits for onVideoSizeChanged.
        if (mVideoWidth > 0 && mVideoHeight > 0)
            mRenderView.setVideoSize(mVideoWidth,mVideoHeight);
        if (mVideoSarNum > 0 && mVideoSarDen > 0)
            mRenderView.setVideoSampleAspectRatio(mVideoSarNum,mVideoSarDen);


        View renderUIView = mRenderView.getView();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        renderUIView.setLayoutParams(lp);
        mTextureViewContainer.addView(renderUIView);
        mTextureViewContainer.setOnTouchListener(this);

        // mRenderView is already assigned here, so the identity checks in the surface callbacks
        // match this new view.
        mRenderView.addCallback(this);
        mRenderView.setVideoRotation(mVideoRotation);
    }

    /**
     * After the base preparation, hands over the surface. It then unmutes if the manager is muted
     * or the music stream is at zero, and otherwise calls adjustVolume(false). A null audio
     * manager skips the volume test.
     */
    @Override
    protected void prepareAndPlay() {
        super.prepareAndPlay();
        scheduleProgressUpdate();
        if (VideoPlayerManager.getInstance().isMuted()||(null != mAudioManager && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0)) {
            unmute();
        } else {
            adjustVolume(false);
        }
    }

    @Override
    public void pause() {
        super.pause();
        // Stores position and duration under mCurrentVideoId, which onPrepared reads back later to
        // resume from there.
        VideoProgressCache.getInstance().updateProgress(mCurrentVideoId, VideoPlayerManager.getInstance().getPosition(), VideoPlayerManager.getInstance().getDuration());
    }

    /**
     * Acts only from a playback state. The surface is handed over before the network check, so it
     * is attached even offline, where the method stops. With a player, it sets state 3 if paused
     * or playing and 1 otherwise, then starts. Without a player it sets state 0.
     */
    @Override
    public void resumePlayback() {
        if (!isInPlaybackState()) {
            return;
        }
        scheduleProgressUpdate();
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            return;
        }

        if (VideoPlayerManager.getInstance().hasPlayer()) {
            int state = isPaused() || isPlaying() ? 3 : 1;
            setStateAndUi(state);
            VideoPlayerManager.getInstance().start();
        } else {
            setStateAndUi(0);
        }
    }

    /**
     * A paused view goes through resumePlayback and its checks; otherwise the manager starts
     * directly. The progress timer runs only when mHasNextTips is set.
     */
    @Override
    public void startPlay() {
        if (isPaused()) {
            resumePlayback();
        } else {
            VideoPlayerManager.getInstance().start();
        }
        if (mHasNextTips) {
            startProgressTimer();
        }
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected void dismissVolumeDialog() {
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }

    /**
     * If the manager already holds a player, the new texture view's surface holder is bound to it
     * and given that player's size, sample aspect ratio and aspect ratio. The view then shows the
     * running video without waiting for new callbacks.
     */
    protected void initRenderView() {
        mRightContainer.setVisibility(View.GONE);
        TextureRenderView nativeRenderView = new TextureRenderView(getContext());

        if (VideoPlayerManager.getInstance().hasPlayer()) {
            nativeRenderView.getSurfaceHolder().bindPlayer(VideoPlayerManager.getInstance().getPlayer());
            nativeRenderView.setVideoSize(VideoPlayerManager.getInstance().getVideoWidth(),
                    VideoPlayerManager.getInstance().getVideoHeight());
            nativeRenderView.setVideoSampleAspectRatio(VideoPlayerManager.getInstance().getVideoSarNumerator(),
                    VideoPlayerManager.getInstance().getVideoSarDenominator());
            nativeRenderView.setAspectRatio(aspectRatio);
        }
        setRenderView(nativeRenderView);
    }

    /**
     * Releases the player only when the view is not fullscreen and the manager's URI is this
     * view's; otherwise the player is left alone.
     */
    protected void stopPlaybackOnDetach() {
        if (!mIsFullscreen && !VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)) {
            releasePlayer(new boolean[0]);
            mThumbImageView.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(INVISIBLE);
            mStartButton.setImageResource(R.mipmap.ic_media_play);
        }
    }

    /**
     * Called each timer tick and on each buffering update. With a known duration, it posts code 10
     * and stops the timer once under 5000 ms remain, and posts 11 otherwise. For example, 56000 of
     * 60000 ms leaves 4000, giving 10. A zero duration posts nothing.
     */
    protected void postProgressEvent() {
        if (getDuration() > 0) {
            if (getDuration() - getCurrentPosition() < 5 * 1000) {
                EventBus.getDefault().post(new CurrentVideoEvent(10, mCurrentVideoId));
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
            }else {
                EventBus.getDefault().post(new CurrentVideoEvent(11, mCurrentVideoId));
            }
        }
    }

    /**
     * Cancels any earlier timer so only one runs; the new one fires at once and then every 1000
     * ms.
     */
    protected void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTimer.schedule(new ProgressTimerTask(), 0, 1000);
    }

    protected void onVideoSizeLayout() {
    }

    @Override
    public void exitFullscreen() {
        // Event 5 is posted only if the view was fullscreen, tested before the base class runs;
        // postVideoEvent follows in every case.
        if (mIsFullscreen) {
            EventBus.getDefault().post(new CurrentVideoEvent(5, mCurrentVideoId));
        }

        super.exitFullscreen();
        postVideoEvent();
    }

    /**
     * Builds the seek dialog once and reuses it. Its window takes neither focus nor touches, so
     * the drag keeps reaching the video, and it sits top-center with a margin from resources.
     */
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.media_progress_dialog, null);
            mSmallProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top);
            mProgressDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(getContext().getString(R.string.video_time_place, totalTime));
        // Progress is a percentage, so 30000 of 120000 ms gives 25. A zero total skips both the
        // bar and the icon, which avoids dividing by zero.
        if (totalTimeDuration > 0) {
            mSmallProgressBar.setProgress((int) (seekTimePosition * 100 / totalTimeDuration));

            if (deltaX > 0) {
                mDialogIcon.setBackgroundResource(R.mipmap.ic_media_forward);
            } else {
                mDialogIcon.setBackgroundResource(R.mipmap.ic_media_backward);
            }
        }
    }

    /**
     * Same lazy, non-touchable dialog as the seek one, placed at the left edge and vertically
     * centered; the value is set on every call.
     */
    protected void showVolumeDialog(int volumePercent) {
        if (volumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.media_volume_dialog, null);
            volumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            volumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            volumeDialog.setContentView(localView);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            volumeDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = volumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            localLayoutParams.x = getContext().getResources().getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left);
            volumeDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!volumeDialog.isShowing()) {
            volumeDialog.show();
        }

        volumeProgressBar.setProgress(volumePercent);
    }

    @Override
    protected void updateUiForState(int state, boolean fromUser) {
        super.updateUiForState(state, fromUser);
        if (4 == state) {
            mThumbImageView.setVisibility(INVISIBLE);
        }

        // Event 3 is posted only for state changes not made by the user.
        if (fromUser) {
            return;
        }

        EventBus.getDefault().post(new CurrentVideoEvent(3, mCurrentVideoId));
    }

    @Override
    public void seekTo(long position) {
        // Non-positive targets retry playback instead of seeking. A leftward drag can produce one:
        // start 10000, duration 100000 and a -200 px drag on a 1080 px screen give about -8518.
        if (position > 0)
            super.seekTo(position);
        else
            this.retryPlayback();
    }

    public void logEvent(long newsId, String videoUrl, Object... segmentURI) {
        // For the ordinary type (not fullscreen, live, compact or special), the news id becomes
        // current and its cached position resets to 0. Every type then sets the data source.
        if(!isFullscreenType() && !isLiveType() && !isCompactType() && !isSpecialType()){
            mCurrentVideoId = newsId;
            VideoProgressCache.getInstance().savePosition(newsId,0);
        }
        super.setDataSource(videoUrl,segmentURI);
    }

    @Override
    public void onSurfaceDestroyed(RenderView.RenderHolder holder) {
        // Only mismatched callbacks are logged; for this view's own surface nothing happens and
        // the surface field is kept.
        if (holder.getRenderView() != mRenderView) {
            Log.e(logTag, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }
    }

    @Override
    public void onSurfaceCreated(RenderView.RenderHolder holder, int width, int height) {
        if (holder.getRenderView() != mRenderView) {
            Log.e(logTag, "onSurfaceCreated: unmatched render callback\n");
            return;
        }
        // Each creation wraps the texture in a new Surface; unless the view is paused,
        // resumePlayback hands it to the manager.
        surface = new Surface(holder.getSurfaceTexture());
        if (!isPaused()) {
            resumePlayback();
        }
    }

    @Override
    public void onSurfaceChanged(RenderView.RenderHolder holder, int format, int width, int height) {
        if (holder.getRenderView() != mRenderView) {
            Log.e(logTag, "onSurfaceChanged: unmatched render callback\n");
            return;
        }

        // Records the surface size. Playback resumes only when the manager has a player, the
        // target state is playing, and the render view is unavailable or the video size equals the
        // surface size. A pending mSeekWhenPrepared is applied first.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        boolean isValidState = isTargetPlaying();
        boolean hasValidSize = !mRenderView.isAvailable() || mVideoWidth == width && mVideoHeight == height;
        if (VideoPlayerManager.getInstance().hasPlayer() && isValidState && hasValidSize) {
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            if (!isPaused()) {
                resumePlayback();
            }
        }
    }

    public long getNewsId() {
        return mCurrentVideoId;
    }

    @Override
    protected void dispatchState() {
        super.dispatchState();
        // After the base dispatch, state 1 with the player playing triggers resumePlayback.
        if (1 == this.mCurrentState && this.isPlaying()) {
            this.resumePlayback();
        }
    }

    @Override
    protected void hideControls() {
        super.hideControls();
        EventBus.getDefault().post(new CurrentVideoEvent(4, mCurrentVideoId));
    }

    @Override
    public void togglePlayback() {
        // When the manager holds a different URI, its listener's completion is fired for the
        // current player before this view toggles.
        if (VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)) {
            VideoPlayerManager.getInstance().getListener().onCompletion(VideoPlayerManager.getInstance().getPlayer());
        }
        super.togglePlayback();
    }

    @Override
    protected void initView() {
        super.initView();
        if (isLiveType()) {
            setStateAndUi(1);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        super.onBufferingUpdate(mp, percent);
        // The surface is handed over again only when the manager does not report a different
        // source for this view's URL.
        postProgressEvent();
        if (!VideoPlayerManager.getInstance().isDifferentSource(getUrl())) {
            scheduleProgressUpdate();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        super.onCompletion(mp);
        // -1 keeps onInfo from seeking after the end; progress is then saved, event 2 posted and
        // the timer stopped.
        seekTargetPosition = -1;
        VideoProgressCache.getInstance().updateProgress(mCurrentVideoId,
                VideoPlayerManager.getInstance().getPosition(),
                VideoPlayerManager.getInstance().getDuration());

        EventBus.getDefault().post(new CurrentVideoEvent(2, mCurrentVideoId));

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlaybackOnDetach();
        // Stopping the timer here keeps it from posting events for a detached view.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // Any positive target, whether from onPrepared or a drag, is applied once on the next
            // rendering-start or buffering-end, then cleared.
            if (seekTargetPosition > 0) {
                seekTo(seekTargetPosition);
                seekTargetPosition = 0;
            }
        } else if (what == 10001) {
            mVideoRotation = extra;
            Log.d(logTag, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
            if (mRenderView != null)
                mRenderView.setVideoRotation(extra);
        }
        return super.onInfo(mp, what, extra);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        super.onPrepared(mp);
        // The cached position is not sought here; onInfo applies it at rendering start or
        // buffering end.
        seekTargetPosition = VideoProgressCache.getInstance().getPosition(mCurrentVideoId);
        if(null != preparedListener){
            preparedListener.onPrepared(mp);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only the surface container is handled, and false is always returned, so the event is
        // never consumed here.
        if (v.getId() == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i(logTag, "onTouch surfaceContainer actionDown [" + this.hashCode() + "] ");
                    mIsDragging = true;
                    touchStartX = x;
                    touchStartY = y;
                    changingVolume = false;
                    changingPosition = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    Log.i(logTag, "onTouch surfaceContainer actionMove [" + this.hashCode() + "] ");
                    float deltaX = x - touchStartX;
                    float deltaY = y - touchStartY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);

                    if (mIsFullscreen) {
                        if (!changingPosition && !changingVolume) {
                            if (absDeltaX > seekThreshold || absDeltaY > seekThreshold) {
                                if (absDeltaX > seekThreshold) {
                                    // A horizontal drag enters seek mode only when
                                    // isPlayingState() is false; otherwise no mode is set and the
                                    // next move tests again.
                                    changingPosition = !isPlayingState();
                                    seekStartPosition = getCurrentPosition();
                                } else {
                                    changingVolume = true;
                                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                }
                            }
                        }
                    }

                    if (changingPosition && isSeekable() && isInPlaybackState()) {
                        long totalTimeDuration = getDuration();
                        // The full screen width spans the whole duration. For example, start
                        // 20000, duration 100000 and deltaX 270 on a 1080 px screen give 20000 +
                        // 25000 = 45000. Only the upper bound is clamped.
                        seekTargetPosition = (long) (seekStartPosition + totalTimeDuration * deltaX / mScreenWidth);
                        if (seekTargetPosition > totalTimeDuration) {
                            seekTargetPosition = totalTimeDuration;
                        }
                        String seekTime = TimeUtil.formatTime(seekTargetPosition);
                        String totalTime = TimeUtil.formatTime(totalTimeDuration);
                        showProgressDialog(deltaX, seekTime, seekTargetPosition, totalTime, totalTimeDuration);
                    }

                    if (changingVolume) {
                        // Y is negated so that dragging up raises the volume. With the factor 3, a
                        // third of the screen height spans the full range: max 15, height 1920 and
                        // a 640 px upward drag give 15 * 640 * 3 / 1920 = 15 steps.
                        deltaY = -deltaY;
                        int max_volume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int deltaVolume = (int) (max_volume * deltaY * 3 / mScreenHeight);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
                        int volumePercent = (int) (mGestureDownVolume * 100 / max_volume + deltaY * 3 * 100 / mScreenHeight);
                        showVolumeDialog(volumePercent);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    Log.i(logTag, "onTouch surfaceContainer actionUp [" + this.hashCode() + "] ");
                    mIsDragging = false;

                    dismissProgressDialog();
                    dismissVolumeDialog();

                    if (changingPosition) {
                        seekTo(seekTargetPosition);
                    }

                    if (changingPosition) {
                        long duration = getDuration();
                        // The bottom bar moves to the target at once; a zero duration is treated
                        // as 1 to avoid dividing by zero.
                        int progress = (int) (seekTargetPosition * 100 / (duration == 0 ? 1 : duration));
                        mBottomProgressBar.setProgress(progress);
                    }

                    // A touch that chose no mode acts as a tap and toggles the controls.
                    if (!changingPosition && !changingVolume) {
                        Log.i(logTag, "onTouch surfaceContainer actionUp [" + this.hashCode() + "] showUI");
                        toggleControls();
                    }
                    break;

            }
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        super.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        // Size and sample aspect ratio reach the render view only when both dimensions are
        // nonzero.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            if (mRenderView != null) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
            }
            onVideoSizeLayout();
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    /**
     * Runs postProgressEvent each tick on the timer's thread; once that call cancels the timer, no
     * further ticks run.
     */
    class ProgressTimerTask extends TimerTask {

        @Override
        public boolean cancel() {
            return super.cancel();
        }

        @Override
        public void run() {
            postProgressEvent();
        }
    }
}
