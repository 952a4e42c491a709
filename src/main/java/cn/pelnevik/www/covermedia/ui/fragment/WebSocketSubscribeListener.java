/*
 * Routes the subscribe view's two actions back to WebSocketDetailFragment: a subscribe click goes
 * back to that same view with the fragment's news item, and share goes to the fragment's activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

class WebSocketSubscribeListener implements LiveSubscribeView.SubscribeListener {
    final WebSocketDetailFragment fragment;

    WebSocketSubscribeListener(WebSocketDetailFragment webSocketDetailFragment) {
        this.fragment = webSocketDetailFragment;
    }

    @Override
    public void onSubscribe() {
        this.fragment.mSubscribeView.onSubscribeClick(this.fragment.newsListItem);
    }

    @Override
    public void share() {
        this.fragment.activity.share();
    }
}
