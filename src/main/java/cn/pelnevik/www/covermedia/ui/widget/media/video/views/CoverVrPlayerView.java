/*
 * Shows 360-degree video or an image inside the base player's surface container, using an
 * MDVRLibrary controller that draws into a GLTextureView added at startVr time. Most VR calls need
 * startVr first, because vrController stays null until then and the stereo, back and lock-motion
 * handlers use it without a null check. In feed type, playback lifecycle and player callbacks skip
 * the base player, and only the VR renderer is paused or resumed. Stereo fullscreen is a separate
 * display mode that hides all controls and is left through the stereo back button or the back key.
 * Fullscreen swaps the container's layout params and restores the saved ones on exit.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.asha.vrlib.MDVRLibrary;

import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;

import com.hongyuan.news.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CoverVrPlayerView extends CoverBasePlayer {
    /**
     * Activity given to startVr; passed to every MDVRLibrary mode switch.
     */
    private Activity activity;
    com.google.android.apps.muzei.render.GLTextureView vrView;

    MDVRLibrary vrController;
    /**
     * Container layout params captured on the first enterFullscreen call and put back by
     * exitFullscreen.
     */
    private FrameLayout.LayoutParams containerParams;
    public CoverVrPlayerView(Context context) {
        super(context);
    }

    public CoverVrPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVrPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Switches to interactive mode 2 and shows the unlocked icon; lockMotion is its counterpart
     * with mode 3.
     */
    private void unlockMotion(){
        vrController.switchInteractiveMode(activity, 2);
        mLockMotionBtn.setImageResource(R.drawable.vr_unlock_motion_btn);
    }
    private void lockMotion(){
        vrController.switchInteractiveMode(activity, 3);
        mLockMotionBtn.setImageResource(R.drawable.vr_lock_motion_btn);
    }


    /**
     * Returns early once a controller exists, so repeated startVr calls never add a second
     * GLTextureView. initView true builds a video renderer fed through SurfaceReadyCallback; false
     * builds a bitmap renderer loaded by CoverImageLoader. Both start in display mode 101 and
     * interactive mode 3 with pinch zoom on.
     */
    private void initVrPlayer(Activity activity, boolean initView){
        if(vrController!=null){
            return;
        }

        vrView = new com.google.android.apps.muzei.render.GLTextureView(getContext());
        vrView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        mTextureViewContainer.addView(vrView);
        MDVRLibrary.Builder builder;
        if(initView){
            builder = MDVRLibrary.with(activity);
            builder.displayMode(101);
            builder.interactiveMode(3);
            builder.asVideo(new SurfaceReadyCallback(this));
            builder.ifNotSupport(new NotSupportedCallback(this, activity));
            com.asha.vrlib.model.MDPinchConfig sensorConf = new com.asha.vrlib.model.MDPinchConfig();
            sensorConf.setMin(1f);
            sensorConf.setMax(8f);
            sensorConf.setDefaultValue(0.1f);
            builder.pinchConfig(sensorConf);
            builder.pinchEnabled(true);
            builder.directorFactory(new VrConfigProvider(this));
            // Barrel distortion starts off here; onSwitchStereo turns anti-distortion on and
            // onVrStereoBack turns it off again.
            com.asha.vrlib.model.BarrelDistortionConfig autoFadeConf = new com.asha.vrlib.model.BarrelDistortionConfig();
            autoFadeConf.setDefaultEnabled(false);
            autoFadeConf.setScale(0.95f);
            builder.barrelDistortionConfig(autoFadeConf);
        }else{
            builder = MDVRLibrary.with(activity);
            builder.displayMode(101);
            builder.interactiveMode(3);
            builder.asBitmap(new CoverImageLoader(this, activity));
            builder.pinchEnabled(true);
        }


        vrController = builder.build(vrView);
    }

    @Override
    protected void prepareAndPlay() {
        super.prepareAndPlay();
        // After the base prepares playback, the shared manager's surface is set to null.
        VideoPlayerManager.getInstance().setSurface(null);
    }

    @Override
    public void pause() {
        // Feed-type views leave the base player running and pause only the VR renderer;
        // resumePlayback and startPlay follow the same pattern.
        if(!isFeedType()){
            super.pause();
        }
        if(vrController != null){
            vrController.onPause(this.getContext());
        }
    }

    @Override
    public void resumePlayback() {
        if(!isFeedType()){
            super.resumePlayback();
        }
        if(vrController != null){
            vrController.onResume(this.getContext());
        }
    }

    @Override
    public void startPlay() {
        if(!isFeedType()){
            super.startPlay();
        }
        if(vrController != null){
            vrController.onResume(this.getContext());
        }
    }

    @Override
    public void onSwitchStereo() {
        // Acts only while playing or in feed type. It enters fullscreen before switching the
        // renderer to mode 102, and scheduleHide later hides the stereo back button along with the
        // other controls.
        if(isPlaying() || isFeedType()){
            enterFullscreen();
            setDisplayMode(DisplayMode.FULLSCREEN_STEREO);
            vrController.switchDisplayMode(activity, 102);
            vrController.setAntiDistortionEnabled(true);
            vrController.switchInteractiveMode(activity,3);
            mSterroBackBtn.setVisibility(VISIBLE);
            scheduleHide();
        }
    }
    public boolean isNotFullscreenStereo() {
        return getDisplayMode() != DisplayMode.FULLSCREEN_STEREO;
    }

    public void releaseVr() {
        if(vrController != null){
            vrController.onDestroy();
        }
        releasePlayer();
    }
    @Override
    public void exitFullscreen() {
        // Does not call the base implementation; it restores the params saved by enterFullscreen
        // and resets the button icon.
        mIsFullscreen = false;
        updateOrientation();
        mPlayerContainer.setLayoutParams(containerParams);
        mFullscreenButton.setImageResource(R.drawable.fullscreen_btn);
    }

    @Override
    protected void updateUiForState(int state, boolean isFullScreen) {
        // Stereo mode hides every control group. Feed type hides the start button and shows the
        // side, top and bottom chrome only when not fullscreen, then schedules auto-hide. Other
        // cases use the base behaviour.
        if(getDisplayMode() == DisplayMode.FULLSCREEN_STEREO){
            mRightContainer.setVisibility(INVISIBLE);
            mTopContainer.setVisibility(INVISIBLE);
            mBottomContainer.setVisibility(INVISIBLE);
            mMiddleContainer.setVisibility(INVISIBLE);
            mStartButton.setVisibility(INVISIBLE);
            mThumbImageView.setVisibility(INVISIBLE);
        }else if(isFeedType()){
            mStartButton.setVisibility(INVISIBLE);
            if(isFullScreen){
                mRightContainer.setVisibility(INVISIBLE);
                mBottomContainer.setVisibility(INVISIBLE);
                mMask.setVisibility(INVISIBLE);
                mTopContainer.setVisibility(INVISIBLE);
                mShowBottomProgress = false;
                cancelHideTask();
            }else{
                mRightContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                mTopContainer.setVisibility(VISIBLE);
                mShowBottomProgress = true;
                scheduleHide();
            }
        }else{
            super.updateUiForState(state, isFullScreen);
        }
    }

    /**
     * startVr passes needThumb through as initView, so true selects the video path and false the
     * bitmap path.
     */
    public void startVr(Activity activity, boolean needThumb){
        this.activity = activity;
        initVrPlayer(activity, needThumb);
    }
    /**
     * The context must be an Activity, or the cast throws; nothing happens before startVr has
     * built the controller.
     */
    public void attachActivity(Context activity){
        if(vrController != null){
            vrController.onOrientationChanged((Activity) activity);
        }
    }
    @Override
    public void onVrStereoBack() {
        exitFullscreen();
        setDisplayMode(DisplayMode.NORMAL);
        vrController.switchDisplayMode(activity, 101);
        vrController.setAntiDistortionEnabled(false);
        mSterroBackBtn.setVisibility(GONE);
        dispatchState();
        mRightContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if(isNotFullscreenStereo()){
            super.onBackPressed();
        }else{
            onVrStereoBack();
        }
    }
    /**
     * Tapping toggles between mode 2 and mode 3. For example, a fresh controller in mode 3 goes to
     * 2 (unlock), and the next tap goes to 3 (lock). Modes 1, 4 and 5 also unlock, and other modes
     * are left unchanged.
     */
    @Override
    protected void onLockMotion() {// switches the interaction mode depending on the current one
        int mode = vrController.getInteractiveMode();
        switch (mode){
            case 1:
                unlockMotion();
                break;
            case 2:
                lockMotion();
                break;
            case 3:

            case 4:

            case 5:
                unlockMotion();
                break;
            default:
                break;
        }
    }

    @Override
    public void enterFullscreen() {
        mIsFullscreen = true;
        updateOrientation();
        // Saved only once, so a second enterFullscreen does not overwrite the original params with
        // the MATCH_PARENT ones set below.
        if(containerParams==null){
            containerParams = (FrameLayout.LayoutParams) mPlayerContainer.getLayoutParams();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mPlayerContainer.setLayoutParams(params);
        mFullscreenButton.setImageResource(R.drawable.fullscreen_back_btn);
    }

    @Override
    protected void initView() {
        super.initView();
        // The context must be an Activity; the keep-screen-on flag is added to its window for as
        // long as that window lives.
        mRightContainer.setVisibility(VISIBLE);
        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if(!isFeedType()){
            super.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if(!isFeedType()){
            super.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Feed type reports errors and info as handled without passing them to the base handling.
        return isFeedType() ? true : super.onError(mp, what, extra);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return isFeedType() ? true : super.onInfo(mp, what, extra);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if(!isFeedType()){
            super.onPrepared(mp);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // A touch-down on the controller area toggles controls here, and the event still reaches
        // the base onTouch afterwards.
        if(id == R.id.controller_container){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    toggleControls();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        // Size changes are passed to the base player only for the default type.
        if(isDefaultType()){
            super.onVideoSizeChanged(iMediaPlayer, width, height, sarNum, sarDen);
        }
    }
}
