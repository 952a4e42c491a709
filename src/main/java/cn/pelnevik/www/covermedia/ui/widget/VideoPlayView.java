/*
 * Inline video player. It holds a VideoView, a bottom bar with elapsed and total time and a
 * percentage seek bar, and a play button overlay. Playback events go as messages to a
 * VideoPlayHandler built with this view: what 1 is sent by play and resume and removed by pause, 2
 * by completion and 3 by an error. Several fields and methods are package-private, so the handler
 * and seek-bar listener classes in the same package can reach them. setVideoPath starts
 * preparation, and onPrepared sizes the video to the screen and starts playback. release nulls the
 * VideoView, so later calls that use it fail.
 */
package cn.pelnevik.www.covermedia.ui.widget;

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

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.callback.Marker;
import cn.pelnevik.www.covermedia.util.ScreenUtil;

import java.util.Formatter;

public class VideoPlayView extends RelativeLayout implements Marker, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


    /**
     * Starts true and follows the bottom bar's visibility through setControlsVisible.
     */
    boolean controlsVisible = true;
    boolean seeking;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLL;
    @BindView(R.id.tv_time_left)
    TextView mTimeLeftTv;
    @BindView(R.id.tv_time_right)
    TextView mTimeRightTv;
    @BindView(R.id.seekbar_progress)
    SeekBar mProgressSeekbar;

    @BindView(R.id.iv_play)
    ImageView mPlayIv;
    private Context context;
    /**
     * savedPosition and wasPlaying are set by pause and used once by resume.
     */
    private int savedPosition;
    private boolean wasPlaying = false;
    /**
     * Created during field initialisation, before the constructor calls init.
     */
    Handler handler = new VideoPlayHandler(this);

    private SeekBar.OnSeekBarChangeListener seekListener = new VideoSeekBarListener(this);


    public VideoPlayView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 3725000 ms gives 3725 s, shown as "1:02:05"; 65000 ms gives "01:05". The -1 that VideoView
     * returns for an unknown duration gives "00:00".
     */
    String formatTime(int msec) {
        int seconds = (msec / 1000) % 60;
        int minutes = (msec / 1000 / 60) % 60;
        int hours = msec / 1000 / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder);
        String result = hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();

        return result;
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated children become this view's own children, where
        // ButterKnife.bind(this) finds them.
        LayoutInflater.from(context).inflate(R.layout.video_play_view, this, true);
        ButterKnife.bind(this);
        // Must follow bind, since it calls methods on the bound mVideoView.
        bindListeners();
        mProgressSeekbar.setOnSeekBarChangeListener(seekListener);



    }

    void setControlsVisible(boolean visible) {
        mBottomLL.setVisibility(visible ? VISIBLE : GONE);
        controlsVisible = visible;
    }

    private void bindListeners() {
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
    }


    /**
     * Sets the seek bar to a percentage. For example, position 50000 of duration 200000 gives 25.
     * A duration of 0 or less, such as -1 before preparation, leaves the bar unchanged. The
     * multiply is int arithmetic, so positions past 21474836 ms overflow. Returns the current
     * position in ms.
     */
    final int updateProgress() {
        int duration = mVideoView.getDuration();
        int currentPos = mVideoView.getCurrentPosition();
        if (mProgressSeekbar != null && duration > 0) {
            mProgressSeekbar.setProgress(currentPos * 100 / duration);
        }
        if (mTimeRightTv != null) {
            mTimeRightTv.setText(formatTime(duration));
        }
        if (mTimeLeftTv != null) {
            mTimeLeftTv.setText(formatTime(currentPos));
        }
        return currentPos;
    }



    public void release() {
        stop();
        // Clears every pending handler message before suspending, so none runs against the
        // released player.
        handler.removeCallbacksAndMessages(null);
        mVideoView.suspend();
        mVideoView = null;
    }

    public void pause() {
        // Acts only while playing. A paused or stopped player leaves wasPlaying false, so a later
        // resume does nothing.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            wasPlaying = true;
            // Stops the repeating what-1 messages while paused.
            handler.removeMessages(1);
            savedPosition = mVideoView.getCurrentPosition();
        }
    }

    public void play() {
        mVideoView.start();
        handler.sendEmptyMessage(1);
    }
    public void resume() {
        // Seeks back to the saved position and sends what 1 again. This method does not call start
        // on the VideoView.
        if (wasPlaying) {
            mVideoView.seekTo(savedPosition);
            wasPlaying = false;
            handler.sendEmptyMessage(1);
        }
    }

    public void stop() {
        mVideoView.stopPlayback();
    }

    @OnClick(R.id.iv_play)
    void onClick(View view) {
        // The click is passed to the tracker before it is handled.
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.iv_play:// 如果出现播放按钮，就说明当前什么也没有播放
                play();
                setControlsVisible(true);
                mPlayIv.setVisibility(GONE);
                break;
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion and error are forwarded as messages 2 and 3, so they are handled on the
        // handler's thread.
        handler.sendEmptyMessage(2);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.sendEmptyMessage(3);
        // Returning true tells MediaPlayer the error is handled, so onCompletion is not called for
        // it as well.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // The larger ratio is taken so both sides fit on the screen with the aspect ratio kept. A
        // 1920x1080 video on a 1080x1920 screen gives ratios 1.78 and 0.56, so the layout becomes
        // 1080 by ceil(607.5) = 608. Smaller videos are scaled up the same way.
        float scaleWidth = (float) videoWidth / (float) ScreenUtil.getScreenWidth(context);
        float scaleHeight = (float) videoHeight / (float) ScreenUtil.getScreenHeight(context);
        // 按比例缩放
        float scaleRatio = Math.max(scaleWidth, scaleHeight);
        int layoutWidth = (int) Math.ceil((float) videoWidth / scaleRatio);
        int layoutHeight = (int) Math.ceil((float) videoHeight / scaleRatio);
        // Changes the existing layout params in place.
        mVideoView.getLayoutParams().width = layoutWidth;
        mVideoView.getLayoutParams().height = layoutHeight;
        // Playback starts on its own once preparation finishes; no user tap is needed.
        play();
        setControlsVisible(true);
    }

    /**
     * 设置播放地址
     */
    public void setVideoPath(String path) {
        // setVideoURI starts preparation asynchronously; onPrepared runs when it completes.
        Uri uri = Uri.parse(path);
        mVideoView.setVideoURI(uri);
    }
}
