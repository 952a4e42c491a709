/*
 * Live-broadcast card player on RtmpVideoView that shares the single VideoPlayerManager player. It
 * sizes itself to a 16:9 box narrower than the screen. A tap toggles playback, pause or resume
 * through setPlaying, and the listener is called only on taps while not playing. Playback loops
 * and is prepared only when the manager holds another URI. Completion only records progress in
 * VideoProgressCache.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;

import com.hongyuan.news.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LiveBroadcastVideoView extends RtmpVideoView {
    public interface LiveBroadcastListener {
        void onAction();
    }
    LiveBroadcastListener listener;

    public LiveBroadcastVideoView(Context context) {
        super(context);
    }

    public LiveBroadcastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBroadcastVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void toggleControls() {
        // Redraws the controls first; the listener is notified only when nothing is playing.
        dispatchState();
        if(!isPlaying()){
            if(listener != null){
                listener.onAction();
            }
        }
    }
    @Override
    protected void prepareAndPlay() {
        // Unlike the list view, no unmute is applied after preparing.
        if(VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)){
            super.prepareAndPlay();
            VideoPlayerManager.getInstance().getPlayer().setLooping(true);
        }
    }
    @Override
    protected void updateLayoutSize() {
        // measure(0,0) runs only when no width has been measured yet.
        if(getMeasuredWidth()<=0){
            measure(0,0);
        }

        int mAddWidth = getContext().getResources().getDimensionPixelSize(R.dimen.live_video_width_margin);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerContainer.getLayoutParams();
        // The width is the screen width minus the margin dimension, and the height uses integer
        // 16:9. For example, 1080 − 60 = 1020 wide gives 1020 × 9 / 16 = 573 high. Only the
        // existing params object is changed.
        params.width = mScreenWidth - mAddWidth;
        params.height = params.width * 9 /16;
    }



    @Override
    protected void stopPlaybackOnDetach() {
        super.stopPlaybackOnDetach();
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
    }

    @Override
    protected void updateUiForState(int state, boolean isFullScreen) {
        // States 0, 1, 3 and 4 get the base UI. The lines below then run for every state, so the
        // side, error and top views stay hidden, and fullscreen shows only during playback.
        switch (state){
            case 0:
            case 1:
            case 3:
            case 4:
                super.updateUiForState(state, isFullScreen);
                break;
        }
        mRightContainer.setVisibility(GONE);
        mTextViewErrorDesc.setVisibility(GONE);
        mTopContainer.setVisibility(GONE);
        mFullscreenButton.setVisibility( isInPlaybackState() ? VISIBLE : GONE);
    }
    @Override
    public void setDataSource(String _uri, Object... object) {
        super.setDataSource(_uri, object);
        mSkipAudioFocus = true;
        mAutoPlay = false;
    }
    public void setPlaying(boolean needPlay){
        if(needPlay){
            if(VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)){
                // Unlike ListVideoView, completion goes through the manager's registered listener
                // before the old playback is stopped.
                VideoPlayerManager.getInstance().getListener().onCompletion(VideoPlayerManager.getInstance().getPlayer());
                stopPlayback();
            }
            prepareAndPlay();
        }else{
            // Pauses when playing, resumes when paused, and otherwise toggles controls, which
            // calls the listener.
            if(isPlaying()){
                pause();
            }else if(isPaused()){
                resumePlayback();
            }else{
                toggleControls();
            }
        }
    }

    @Override
    public long getNewsId() {
        return mCurrentVideoId;
    }

    public String getNewsTitle(){
        return mTitle;
    }

    @Override
    public void togglePlayback() {
        setPlaying(false);
    }

    @Override
    protected void initView() {
        super.initView();
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
        mHasNextTips = false;
        mMiddleContainer.setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
        mComfirmContainer.setVisibility(GONE);
        mTextViewErrorDesc.setVisibility(GONE);
        mLoadingProgressBar.setVisibility(GONE);
        mTopContainer.setVisibility(GONE);
        // Also hides the bottom bar, which the list view leaves to dispatchState.
        mBottomContainer.setVisibility(GONE);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // The base completion is not called: resume and seek targets are reset to -1 and the
        // current position and duration are cached for mCurrentVideoId.
        mResumePosition = -1;
        seekTargetPosition = -1;
        VideoProgressCache.getInstance().updateProgress(mCurrentVideoId, VideoPlayerManager.getInstance().getPosition(),
                VideoPlayerManager.getInstance().getDuration());
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlaybackOnDetach();
    }
    public void setListener(LiveBroadcastListener listener) {
        this.listener = listener;
    }
}
