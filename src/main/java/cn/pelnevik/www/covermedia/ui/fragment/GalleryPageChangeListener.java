/*
 * Listens to a GalleryDetailFragment's pager. On each selection it allows dragging only on the
 * first page and posts a GalleryHeightUpdater, which updates the height and captions once the
 * view's queued work has run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.viewpager.widget.ViewPager;

class GalleryPageChangeListener implements  ViewPager.OnPageChangeListener {
    final GalleryDetailFragment fragment;

    GalleryPageChangeListener(GalleryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.mDragLayout.dragEnabled = position == 0;
        // Without an adapter there is no caption data, so only the drag flag changes.
        if (fragment.adapter == null) return;
        fragment.mDragLayout.post(new GalleryHeightUpdater(this, position));
    }


}
