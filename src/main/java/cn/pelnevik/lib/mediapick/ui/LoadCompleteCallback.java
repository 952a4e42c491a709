/*
 * Runs when the media query finishes. It hides the loading overlay if the layout has one, then
 * hands the items to the grid adapter, which drops entries whose files no longer exist.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import java.util.List;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.lib.mediapick.query.BucketCallback;

class LoadCompleteCallback implements BucketCallback {
    final MediaPickActivity activity;

    LoadCompleteCallback(MediaPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBucketsLoaded(List<MediaItem> items) {
        View loadingLayout = activity.findViewById(MediaIds.loading_root_layout);
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        activity.mediaAdapter.setItems(items);
    }
}
