package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

/**
 * Plain listener. onClick passes the view to ClickTracker.trackClick and does nothing more.
 */
class ImagePickClickListener implements View.OnClickListener {
    final ClueImagePickAdapter.ImageViewHolder holder;

    ImagePickClickListener(ClueImagePickAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
    }
}
