package cn.pelnevik.www.covermedia.ui.widget.media.music.model;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Iterator;

/**
 * Track supplier for AudioProvider; each item needs a media id and a genre.
 */
public interface AudioProviderSource {
    /**
     * @return an iterator of {@link MediaMetadataCompat} objects which are
     * available in the source.
     */
    Iterator<MediaMetadataCompat> iterator();
}
