/*
 * Compound view that inflates a VideoView with a bottom bar (elapsed and total time, seek bar), a
 * play button and an audio icon. It registers itself as the player's prepared, completion and
 * error listener; once prepared it scales the video to the screen and starts. Timed work goes
 * through PlaybackHandler messages 1–3, and ProgressSeekListener shares the seeking flag. An
 * optional OuterVideoCallback hears each state change. Callers set a path first and call release
 * when done.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.utils.ScreenUtils;
import cn.pelnevik.lib.mediapick.MediaDrawables;
import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.R2;

import java.util.Formatter;

/**
* 视频播放
*/
public class VideoPreviewView extends RelativeLayout implements Previewable, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener{
    /**
     * Optional and null-checked at every use, so it may stay unset.
     */
    OuterVideoCallback outerCallBack;
    private Context context;
    @BindView(R2.id.video_view)
    public VideoView mVideoView;
    @BindView(R2.id.ll_bottom)
    public LinearLayout mBottomLL;
    @BindView(R2.id.tv_time_left)
    public TextView mTimeLeftTv;
    @BindView(R2.id.tv_time_right)
    public TextView mTimeRightTv;
    @BindView(R2.id.seekbar_progress)
    public SeekBar mProgressSeekbar;
    @BindView(R2.id.iv_play)
    public ImageView mPlayIv;
    @BindView(R2.id.image_audio_icon)
    public ImageView image_audio_icon;
    /**
     * PlaybackHandler keeps ticking only while this is true.
     */
    boolean bottomVisible = true;
    /**
     * Set by ProgressSeekListener during a drag so that ticks do not fight the thumb.
     */
    boolean seeking;
    /**
     * Recorded by pause and sought back to by resume, which acts only while paused is true.
     */
    private int savedPosition;
    private boolean paused = false;
    public VideoPreviewView(Context context) {
        super(context);
        init(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts milliseconds to text, e.g. 3,725,000 gives "1:02:05" and 65,000 gives "01:05"; the
     * hours field appears only when it is nonzero.
     */
    String formatTime(int time) {
        Formatter formatter = new Formatter();
        int seconds = time / 1000 % 60;
        int minutes = time / 1000 / 60 % 60;
        int hour = time / 1000 / 3600;
        return (hour > 0 ? formatter.format("%d:%02d:%02d", hour, minutes, seconds) :
                formatter.format("%02d:%02d", minutes, seconds)).toString();
    }

    public VideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(MediaLayouts.video_preview_view, this, true);
        // ButterKnife finds VideoPreviewView_ViewBinding by name, which fills the fields used
        // below.
        ButterKnife.bind(this);
        this.setBottomVisible(true);
        this.bindListeners();
        // seekBarListener and handler are non-null here, because field initializers run after
        // super and before init.
        this.mProgressSeekbar.setOnSeekBarChangeListener(this.seekBarListener);
    }

    void setBottomVisible(boolean visible) {
        this.mBottomLL.setVisibility(visible ? VISIBLE : GONE);
        this.bottomVisible = visible;
    }

    private void bindListeners() {
        this.mVideoView.setOnPreparedListener(this);
        this.mVideoView.setOnCompletionListener(this);
        this.mVideoView.setOnErrorListener(this);
    }

    /**
     * Pushes the position to the seek bar as a percentage and to both time labels, then returns
     * it, e.g. 30,000 of 120,000 ms gives progress 25.
     */
    final int updateProgress() {
        int currentPosition = this.mVideoView.getCurrentPosition();
        int duration = this.mVideoView.getDuration();
        // A duration of zero or less is skipped, which avoids dividing by zero before the player
        // knows the length.
        if (this.mProgressSeekbar != null && duration > 0) {
            this.mProgressSeekbar.setProgress(currentPosition * 100 / duration);
        }
        if (this.mTimeRightTv != null) {
            this.mTimeRightTv.setText(this.formatTime(duration));
        }
        if (this.mTimeLeftTv != null) {
            this.mTimeLeftTv.setText(this.formatTime(currentPosition));
        }
        return currentPosition;
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);

    Handler handler = new PlaybackHandler(this);

    /**
     * Stops playback, drops every pending message (progress ticks, completion, error), then nulls
     * mVideoView. The seek listener checks it for null, so it does nothing after this.
     */
    public void release() {
        this.stop();
        this.handler.removeCallbacksAndMessages(null);
        if (this.mVideoView != null) {
            this.mVideoView.suspend();
            this.mVideoView = null;
        }
    }

    /**
     * Acts only while the player is playing. It cancels ticks and saves the position for resume.
     */
    public void pause() {
        if (this.mVideoView != null && this.mVideoView.isPlaying()) {
            if (outerCallBack!=null){
                outerCallBack.pause();
            }
            this.mVideoView.pause();
            paused = true;
            this.handler.removeMessages(1);
            savedPosition = this.mVideoView.getCurrentPosition();
            this.mPlayIv.setImageResource(MediaDrawables.ic_player_play);
            return;
        }

    }


    /**
     * Sends the first tick; PlaybackHandler keeps the chain going from there.
     */
    public void start() {
        if (outerCallBack!=null){
            outerCallBack.start();
        }
        this.mVideoView.start();
        this.handler.sendEmptyMessage(1);
        this.mPlayIv.setImageResource(MediaDrawables.ic_player_pause);
    }

    /**
     * A second call does nothing, because the flag is cleared here.
     */
    public void resume(){
        if (paused){
            if (outerCallBack!=null){
                outerCallBack.onResume();
            }
            this.mVideoView.seekTo(savedPosition);
            paused = false;
            this.handler.sendEmptyMessage(1);
        }
    }

    public void showAudioIcon(){
        image_audio_icon.setVisibility(VISIBLE);
    }
    /**
     * The callback and the icon reset run even after release has nulled mVideoView.
     */
    public void stop() {
        if (outerCallBack!=null){
            outerCallBack.stop();
        }
        if (this.mVideoView != null) {
            this.mVideoView.stopPlayback();
             }
        this.mPlayIv.setImageResource(MediaDrawables.ic_player_play);
    }

    @OnClick({R2.id.iv_play})
    void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // Toggles between pause and start according to the player's current state.
        if(v.getId() == MediaIds.iv_play) {
            if (this.mVideoView.isPlaying()) {
                this.pause();
            } else {
                this.start();
            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (outerCallBack!=null){
            outerCallBack.onCompletion();
        }
        // The icon update is routed through message 2 so that it runs on the handler's looper.
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (outerCallBack!=null){
          outerCallBack.onError();
        }
        this.handler.sendEmptyMessage(3);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // 按屏幕尺寸等比缩放视频
        float wRatio = (float)videoWidth / (float) ScreenUtils.getScreenWidth(context);
        float hRatio = (float)videoHeight / (float) ScreenUtils.getScreenHeight(context);
        // Dividing by the larger ratio fits the video inside the screen at its own aspect ratio,
        // e.g. 1920×1080 on a 1080×1920 screen gives ratio 1.778 and size 1080×608. Smaller videos
        // are scaled up the same way.
        float ratio = Math.max(wRatio, hRatio);
        videoWidth = (int)Math.ceil((float)videoWidth / ratio);
        videoHeight = (int)Math.ceil((float)videoHeight / ratio);
        // These edit the existing layout params object in place.
        mVideoView.getLayoutParams().width = videoWidth;
        mVideoView.getLayoutParams().height = videoHeight;
        this.start();
        this.setBottomVisible(true);
    }

    public void setOuterVideoCallBack(OuterVideoCallback callBack){
        this.outerCallBack = callBack;
    }

    public void setVideoPath(String uri) {
        Uri path = Uri.parse(uri);
        // Preparation happens asynchronously, and playback begins in onPrepared.
        mVideoView.setVideoURI(path);

    }
}
