package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;

/**
 * Recreated from its caller (the class was missing from the tree): the video counterpart of
 * LiveMainEventRunnable for the booked video live page. Code 6 for this news fills newsDetail,
 * shows the brief and hands the live url to the video view (RtmpVideoView.logEvent sets its data
 * source); playback starts from the view's own controls. Any other code shows the error dialog
 * while no detail has loaded yet.
 */
class VideoMainEventRunnable implements Runnable {
    final BookVideoLiveDetailFragment fragment;
    final NewsDetailEvent event;

    VideoMainEventRunnable(BookVideoLiveDetailFragment fragment, NewsDetailEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        fragment.dismissLoading();
        if (event.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            if (event.data == null || fragment.newsListItem.getNews_id() != event.data.news_id) {
                return;
            }
            NewsDetail detail = event.data;
            fragment.newsDetail = detail;
            fragment.mBriefTextView.setText(detail.brief);
            if (!TextUtils.isEmpty(detail.live_url)) {
                fragment.mVideoView.logEvent(detail.news_id, detail.live_url);
            }
        } else if (fragment.newsDetail == null) {
            fragment.showErrorDialog(TextUtils.isEmpty(event.msg) ? "" : event.msg);
        }
    }
}
