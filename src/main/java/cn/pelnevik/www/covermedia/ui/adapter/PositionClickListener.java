/*
 * Click listener bound to one image position in TopicImageAdapter. It reports the click, then
 * passes the position fixed at construction to the adapter's image click listener, if one is set
 * at click time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PositionClickListener implements View.OnClickListener {
    final TopicImageAdapter owner;
    final int position;

    PositionClickListener(TopicImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (owner.imageClickListener != null) {
            owner.imageClickListener.onImageClick(position);
        }
    }
}
