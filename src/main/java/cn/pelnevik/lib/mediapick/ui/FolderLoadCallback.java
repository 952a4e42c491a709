/*
 * Passes loaded buckets to the folder activity's adapter. An empty list is ignored, so any folders
 * already shown stay on screen.
 */
package cn.pelnevik.lib.mediapick.ui;

import java.util.List;

import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.lib.mediapick.query.BucketCallback;

class FolderLoadCallback implements BucketCallback {
    final MediaFolderActivity activity;

    FolderLoadCallback(MediaFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBucketsLoaded(List<MediaItem> buckets) {
        if (buckets.size() > 0) {
            activity.folderAdapter.setFolders(buckets);
        }
    }
}
