package cn.pelnevik.lib.mediapick.query;

import java.util.List;

import cn.pelnevik.lib.mediapick.model.MediaItem;

/**
 * Recreated from its implementers (the type was missing from the tree): receives what a media
 * query found, the folders for MediaFolderActivity or the media of one folder for
 * MediaPickActivity.
 */
public interface BucketCallback {

    void onBucketsLoaded(List<MediaItem> items);
}
