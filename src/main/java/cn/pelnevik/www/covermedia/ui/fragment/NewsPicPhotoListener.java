/*
 * Photo gesture handler for a news picture fragment: a tap toggles the fragment's popup menu, and
 * long presses are ignored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.PhotoGestureHandler;

class NewsPicPhotoListener implements PhotoGestureHandler.PhotoTapListener {
    final NewsDetailPicFragment fragment;

    NewsPicPhotoListener(NewsDetailPicFragment newsdetailpicfragment) {
        fragment = newsdetailpicfragment;
    }

    @Override
    public void onPhotoLongPress() {
    }

    @Override
    public void onPhotoTap() {
        fragment.popupMenu.toggle();
    }
}
