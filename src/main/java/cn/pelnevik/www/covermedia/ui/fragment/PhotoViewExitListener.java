/*
 * Photo listener for the picture detail screen: a tap does nothing, and an exit gesture closes the
 * hosting activity with a fade.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView2;

import com.hongyuan.news.R;

class PhotoViewExitListener implements XPhotoView2.PhotoTapListener {

    final NewsDetailPicFragment fragment;

    @Override
    public void onPhotoTap() {
    }

    @Override
    public void onPhotoExit() {
        // getActivity returns null once the fragment is detached; the exception that follows is
        // swallowed, so a late exit does nothing.
        try {
            fragment.getActivity().finish();
            fragment.getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } catch (Exception exception) {
        }
    }


    PhotoViewExitListener(NewsDetailPicFragment newsDetailPicFragment) {
        this.fragment = newsDetailPicFragment;
    }
}
