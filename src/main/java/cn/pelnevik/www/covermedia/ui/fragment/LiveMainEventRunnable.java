package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;

/**
 * Recreated from its caller (the class was missing from the tree): handles a NewsDetailEvent for
 * the booked live page, the way ActiveExternalFragment does inline. Loading ends for every event.
 * Code 6 for this news fills newsDetail, which the caller hands to the activity right after, and
 * shows its title, brief and banner. Any other code shows the error dialog while no detail has
 * loaded yet.
 */
class LiveMainEventRunnable implements Runnable {
    final BookLiveDetailFragment fragment;
    final NewsDetailEvent event;

    LiveMainEventRunnable(BookLiveDetailFragment fragment, NewsDetailEvent event) {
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
            fragment.titleView.setText(detail.news_title);
            fragment.mBriefTextView.setText(detail.brief);
            ImageLoader.getInstance().loadImage(fragment.getContext(), detail.img_url, fragment.banner);
        } else if (fragment.newsDetail == null) {
            fragment.showErrorDialog(TextUtils.isEmpty(event.msg) ? "" : event.msg);
        }
    }
}
