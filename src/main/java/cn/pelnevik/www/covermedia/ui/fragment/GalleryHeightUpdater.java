/*
 * Runnable posted after a gallery page change that updates a GalleryDetailFragment's drag layout
 * and captions. The minimum height only ever grows, and the title, page indicator and description
 * are refreshed for the given position.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.LogUtil;

class GalleryHeightUpdater implements  Runnable {
    final GalleryPageChangeListener pageListener;
    final int position;

    GalleryHeightUpdater(GalleryPageChangeListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    @Override
    public void run() {
        // lastPosition holds a height here, not an index. Taking the larger of it and the layout's
        // current max height means a sequence of 600 then 450 keeps 600, so the layout never
        // shrinks between pages.
        pageListener.fragment.lastPosition = Math.max(pageListener.fragment.lastPosition,pageListener.fragment.mDragLayout.getMaxHeight());
        pageListener.fragment.mDragLayout.setMinimumHeight(pageListener.fragment.lastPosition);
        LogUtil.logError("HEIGHT", "" + pageListener.fragment.lastPosition);
        pageListener.fragment.mTitle.setText(pageListener.fragment.adapter.getTitle());
        // buildPageIndicator gets the position and the adapter's count, so the text always
        // reflects the current total of images.
        pageListener.fragment.mDscPageNumber.setText(pageListener.fragment.buildPageIndicator(position, pageListener.fragment.adapter.getCount()));
        pageListener.fragment.mText.setText(pageListener.fragment.adapter.getDescription(position));
    }
}
