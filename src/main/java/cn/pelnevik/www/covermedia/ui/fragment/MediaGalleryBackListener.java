/*
 * When the gallery video player reports its action, the hosting activity goes back, and fade-in
 * and fade-out animations replace the default transition.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.GalleryVideoView;

import com.hongyuan.news.R;

/**
 * 图集视频回退监听
 */
class MediaGalleryBackListener implements GalleryVideoView.OnPlayListener {
    final MediaGalleryVideoFragment fragment;

    MediaGalleryBackListener(MediaGalleryVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.getActivity().onBackPressed();
        fragment.getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
