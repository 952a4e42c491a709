/*
 * Plays one video from a path in a VideoPlayView, with a close button that finishes the host
 * activity. initView reads the path once, so setVideoPath must come before the view is built, and
 * an empty path leaves the player without a source. Playback follows the fragment lifecycle: it
 * pauses in onPause, resumes in onResume and is released in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.VideoPlayView;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

public class VideoPlayAppFragment extends BaseFragment {

    @BindView(R.id.video_play_view)
    VideoPlayView mVideoPlayView;
    private String videoPath;


    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vedio_play_app;
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(videoPath)) {
            mVideoPlayView.setVideoPath(videoPath);
        }
    }


    @OnClick({ R.id.iv_close})
    void onClick(View view) {
        // Each click is reported to the tracker before it is handled.
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoPlayView.release();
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
