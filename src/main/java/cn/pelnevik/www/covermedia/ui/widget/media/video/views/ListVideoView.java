/*
 * Inline list player built on RtmpVideoView and sharing the single VideoPlayerManager player with
 * other views. Taps go to an external listener instead of showing controls. Playback is prepared
 * only when the manager holds a different URI, so the same item is not restarted, and it loops
 * once started. Most of the player chrome stays hidden. Completion only records progress in
 * VideoProgressCache.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.util.VideoProgressCache;

import com.hongyuan.news.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ListVideoView extends RtmpVideoView {

    public interface ListVideoListener {
        void onAction();
    }

    /**
     * Receives every tap that would otherwise toggle controls; with none set, taps do nothing.
     */
    ListVideoListener listener;

    public ListVideoView(Context context) {
        super(context);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void toggleControls() {
        if(listener != null){
            listener.onAction();
        }
    }
    @Override
    protected void prepareAndPlay() {
        // Skipped when the manager already holds mVideoUri, so calling this again for the current
        // item leaves it playing.
        if(VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)){
            super.prepareAndPlay();
            unmute();
            VideoPlayerManager.getInstance().getPlayer().setLooping(true);
        }
    }

    @Override
    protected void updateStartIcon() {
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
    }

    @Override
    protected void stopPlaybackOnDetach() {
        super.stopPlaybackOnDetach();
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
    }

    @Override
    protected void updateUiForState(int state, boolean isFullScreen) {
        // Only states 0 and 1 get the base UI; state 3 hides controls; any other state leaves the
        // UI unchanged.
        switch (state){
            case 0:
            case 1:
                super.updateUiForState(state, isFullScreen);
                break;
            case 3:
                hideControls();
                break;
        }
    }
    @Override
    public void setDataSource(String _uri, Object... object) {
        super.setDataSource(_uri, object);
        // Set after the base call so these values override whatever it assigned.
        mSkipAudioFocus = true;
        mAutoPlay = false;
    }
    @Override
    public void adjustVolume(boolean manualStart) {
        // Only a manual start with the music stream at 0 raises it, to a third of the maximum by
        // integer division, e.g. 15 gives 5. The shared cache entry is unmuted in every case.
        if(manualStart){
            if (mAudioManager != null) {
                int currentVolume = mAudioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currentVolume <= 0) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            mAudioManager
                                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3,
                            AudioManager.FLAG_PLAY_SOUND);
                }
            }
        }
        app.player.MediaCacheManager.getInstance().setMuted(false, "default");
    }

    public void setPlaying(boolean needPlay){
        if(needPlay){
            // The other item's completion is fired and playback stopped before this item's URI is
            // prepared. Passing false only forwards a tap to the listener.
            if(VideoPlayerManager.getInstance().isDifferentUri(mVideoUri)){
                VideoPlayerManager.getInstance().onCompletion(VideoPlayerManager.getInstance().getPlayer());
                stopPlayback();
            }
            prepareAndPlay();
        }else{
            toggleControls();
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
    protected void dispatchState() {
        super.dispatchState();
        mRightContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
        mTextViewErrorDesc.setVisibility(GONE);
        mTopContainer.setVisibility(GONE);
        // Mask visible only in state 1; the other chrome is hidden after the base has set it.
        mMask.setVisibility(mCurrentState == 1 ? VISIBLE : GONE);
        mMuteBtn.setVisibility(GONE);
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
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // The base completion is not called: resume and seek targets are reset to -1 and the last
        // position and duration are stored for mCurrentVideoId.
        mResumePosition = -1;
        seekTargetPosition = -1;
        VideoProgressCache.getInstance().updateProgress(mCurrentVideoId, VideoPlayerManager.getInstance().getPosition(),
                VideoPlayerManager.getInstance().getDuration());
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stopPlaybackOnDetach also resets the start icon to the list play icon.
        stopPlaybackOnDetach();
    }
    public void setListener(ListVideoListener listener) {
        this.listener = listener;
    }
    @Override
    public void unmute() {
        VideoPlayerManager.getInstance().setVolume(0);
        // Marks the shared cache muted only when the manager reports muted and the music stream
        // volume is above 0.
        app.player.MediaCacheManager.getInstance().setMuted(VideoPlayerManager.getInstance().isMuted() && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0,
                "default");
    }
}
