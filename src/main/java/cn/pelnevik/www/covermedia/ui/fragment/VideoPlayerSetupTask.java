/*
 * Fills a TextVideoBroadcastFragment's player from its newsDetail when run. Time points from
 * aspect_list go to the bottom bar and the back popup, which is shown only on a mobile network. If
 * the video view and detail exist, the player gets the title, a MediaUrlItem from live id, URL and
 * image, and the play state, then resumes.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.MediaUrlItem;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

/**
 * 初始化清晰度列表，并为播放器设置标题和播放源。
 */
class VideoPlayerSetupTask implements Runnable {

    final TextVideoBroadcastFragment fragment;

    VideoPlayerSetupTask(TextVideoBroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.newsDetail.aspect_list != null) {
            fragment.mBottomBar.setTimePointVisible(true);
            fragment.livePoints = fragment.newsDetail.aspect_list;
            fragment.backPopup.setData(fragment.livePoints);
            if (NetworkUtil.isMobileNetwork(fragment.getContext())) {
                fragment.backPopup.show(fragment.mBottomBar);
            }
        }

        if (fragment.mVideoView != null && fragment.newsDetail != null) {
            // A null or empty URL is replaced by "live_pre" before binding, so MediaUrlItem never
            // receives an empty URL.
            if (TextUtils.isEmpty(fragment.newsDetail.video_url)) {
                fragment.newsDetail.video_url = "live_pre";
            }
            fragment.mVideoView.setTitle(fragment.newsDetail.news_title);
            fragment.mVideoView.bindLiveInfo(
                    new MediaUrlItem(fragment.newsDetail.getLive_id(), fragment.newsDetail.video_url,
                            fragment.newsDetail.img_video), fragment.getPlayState());
            fragment.mVideoView.resume();
        }
    }
}
