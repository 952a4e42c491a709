/*
 * Full-screen player for one media URI. start passes the path and an audio flag as extras, and
 * initViews hands them to VideoPreviewView. The activity's pause, resume and back events pause,
 * resume and release that view. It is started without a result, so closing returns nothing to the
 * caller.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.views.activities.BaseActivity;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.R2;
import cn.pelnevik.lib.mediapick.ui.video.VideoPreviewView;
import com.sobey.tmkit.dev.track2.ClickTracker;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R2.id.video_preview)
    public VideoPreviewView mVideoPlayView;
    private String videoPath = "";
    private boolean audioFlag = false;

    public static void start(Context mContext, String url, boolean audioFlag){
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("video_path", url);
        intent.putExtra("audio_flag", audioFlag);
        mContext.startActivity(intent);
    }

    @Override
    protected void initParams() {
        // requestWindowFeature throws once content has been added, so this must run before the
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // If the extra is missing, the path becomes null instead of the empty default.
        videoPath = getIntent().getStringExtra("video_path");
        audioFlag = getIntent().getBooleanExtra("audio_flag", false);
        mVideoPlayView.setVideoPath(videoPath);
        if(audioFlag){
            mVideoPlayView.showAudioIcon();
        }
    }

    @Override
    public void onBackPressed() {
        // The player is released after super.onBackPressed(), which finishes the activity; both
        // the close button and system back end here.
        super.onBackPressed();
        releasePlayer();
    }

    @OnClick({R2.id.iv_close})
    void onClick(View v) {
        // Every click is passed to ClickTracker before the id check, although iv_close is the only
        // bound id.
        ClickTracker.track(v);
        if (v.getId() == MediaIds.iv_close) {
            onBackPressed();
        }
    }

    private void releasePlayer() {
        if (mVideoPlayView != null) {
            mVideoPlayView.release();
        }
    }

    @Override
    protected int getLayoutResId() {
        return MediaLayouts.activity_video_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoPlayView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayView.resume();
    }
}
