/*
 * Click handler that records the click, dismisses the fragment's popup menu, then asks
 * ImageLoadHelper to download picUrl using the fragment's activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.www.covermedia.util.ImageLoadHelper;

class NewsDetailPicClickListener implements View.OnClickListener {


    final NewsDetailPicFragment fragment;
    NewsDetailPicClickListener(NewsDetailPicFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
        fragment.popupMenu.dismiss();
        ImageLoadHelper.downloadImage(fragment.getActivity(), fragment.picUrl);
    }
}
