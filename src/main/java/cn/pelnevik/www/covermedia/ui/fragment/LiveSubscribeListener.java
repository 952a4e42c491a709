/*
 * Forwards the subscribe view's events to the live detail fragment: a subscribe click passes the
 * fragment's news item to its subscribe view, and share goes to the fragment's activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

class LiveSubscribeListener implements LiveSubscribeView.SubscribeListener {

    private final BookVideoLiveDetailFragment fragment;
    LiveSubscribeListener(final BookVideoLiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe() {
        this.fragment.mLiveSubscribeView.onSubscribeClick(fragment.newsListItem);
    }

    @Override
    public void share() {
        this.fragment.activity.share();
    }

}
