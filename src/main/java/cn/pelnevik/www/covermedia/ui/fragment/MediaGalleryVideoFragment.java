/*
 * Fragment that shows one gallery video. initView reads a serialized MediaGalleryEntity from its
 * arguments and starts GalleryVideoView with it, with the full-screen button hidden. startPlayback
 * and pausePlayback toggle playback, onPause always pauses, and onDestroy stops the view for good.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.GalleryVideoView;

import com.hongyuan.news.R;

/**
 * 视频展示Fragment
 */
public class MediaGalleryVideoFragment extends BaseFragment {
    @BindView(R.id.video_view)
    GalleryVideoView videoView;
    private MediaGalleryEntity entity;
    /**
     * Argument key under which the caller must put the MediaGalleryEntity; without any arguments
     * initView returns before the video is set up.
     */
    private static final String KEY_DATA = "data";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_gallery_video;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        entity = (MediaGalleryEntity) bundle.getSerializable(KEY_DATA);
        videoView.setShowFullScreenBtn(false);
        videoView.play(entity,new MediaGalleryBackListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The null checks let this and pausePlayback be called before the view is bound or after its
     * binding is cleared.
     */
    public void startPlayback() {
        if (videoView != null) {
            videoView.enablePlayback();
        }
    }

    public void pausePlayback() {
        if (videoView != null) {
            videoView.disablePlayback();
        }
    }

    public void stopPlayback() {
        videoView.stop();
    }

    public boolean isPlaying(){
        return videoView.isPlaying();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback(true);
    }
}
