package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;

/**
 * Recreated from its caller (the class was missing from the tree): run on the UI thread when a
 * code-6 NewsDetailEvent brings the gallery its detail, it renders the detail the event carries,
 * as GalleryDetailRefreshRunnable does for the one already held.
 */
class NavigationClickListener implements Runnable {

    final GalleryDetailFragment fragment;
    final NewsDetailEvent event;

    NavigationClickListener(GalleryDetailFragment fragment, NewsDetailEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        fragment.showDetail((NewsDetail) event.data);
    }
}
