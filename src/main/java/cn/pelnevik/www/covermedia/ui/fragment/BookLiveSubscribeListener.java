/*
 * Routes subscribe-view callbacks into BookLiveDetailFragment: subscribe passes the fragment's
 * news item back to its subscribe view's click handler, and share calls the fragment activity's
 * share.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

class BookLiveSubscribeListener implements LiveSubscribeView.SubscribeListener {
    final BookLiveDetailFragment fragment;

    BookLiveSubscribeListener(BookLiveDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe() {
        fragment.mLiveSubscribeView.onSubscribeClick(fragment.newsListItem);
    }

    @Override
    public void share() {
        fragment.activity.share();
    }
}
