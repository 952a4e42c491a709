package cn.pelnevik.www.covermedia.ui.widget.media.music.model;

import android.support.v4.media.MediaMetadataCompat;

/**
 * A track of AudioProvider: its media id and its metadata, which can be replaced.
 */
public class MutableMediaMetadata {

    public MediaMetadataCompat metadata;
    public final String mediaId;

    public MutableMediaMetadata(String mediaId, MediaMetadataCompat metadata) {
        this.metadata = metadata;
        this.mediaId = mediaId;
    }
}
