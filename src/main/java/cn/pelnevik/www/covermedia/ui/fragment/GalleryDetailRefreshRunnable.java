/*
 * Re-renders the gallery fragment with the detail it holds at the moment run is called, not at the
 * moment the runnable was created.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class GalleryDetailRefreshRunnable implements Runnable {

    final GalleryDetailFragment fragment;

    GalleryDetailRefreshRunnable(GalleryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showDetail(fragment.newsDetail);
    }
}
