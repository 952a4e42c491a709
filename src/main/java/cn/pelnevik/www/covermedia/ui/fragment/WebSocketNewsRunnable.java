/*
 * Reloads the news detail through NewsActionHelper, using the current news id as text, the host
 * activity and a one-element array holding 0.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class WebSocketNewsRunnable implements Runnable {
    final WebSocketDetailFragment fragment;

    WebSocketNewsRunnable(WebSocketDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        NewsActionHelper.getInstance().loadNewsDetail(fragment.newsListItem.getNews_id() + "",
                fragment.activity, new long[] {0});
    }
}
