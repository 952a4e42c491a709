/*
 * Gives each media cell one span in the grid and gives the footer cell the full span count, so the
 * footer fills a whole row below the media. This assumes the MediaPicker span count is the same as
 * the grid's span count.
 */
package cn.pelnevik.lib.mediapick.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.lib.mediapick.MediaPicker;

class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MediaPickActivity activity;

    MediaSpanSizeLookup(MediaPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        if (activity.mediaAdapter.isMediaItem(position)) {
            return 1;
        } else {
            return MediaPicker.getInstance().getSpanCount();
        }
    }
}
