/*
 * Holds a list of media items and turns them into ExoPlayer media sources. Only a list of exactly
 * one item sets currentItem, and the methods named for the current item, plus createClippedSource
 * and createClippedRangeSource, read that item's Uri. createPlaylistSource instead builds one
 * concatenated source from every item, using HLS or progressive by type. equals compares
 * single-item playlists by their current item and other playlists item by item in order.
 */
package app.playlist;

import android.net.Uri;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.List;

public class MediaPlaylist {
    private List<MediaItem> items;
    private MediaItem currentItem;

    public MediaPlaylist(List<MediaItem> items) {
        this.setItems(items);
        if(isSingleItem()) {
            // currentItem stays null for empty or multi-item lists.
            currentItem = items.get(0);
        }
    }

    private MediaSource createHlsSource(DataSource.Factory factory, Uri uri) {
        return new HlsMediaSource.Factory(factory)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    private MediaSource createProgressiveSource(DataSource.Factory factory, Uri uri) {
        return new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    public ClippingMediaSource createClippedSource(DataSource.Factory factory, long position) {
        // Long.MIN_VALUE is passed through as the end position for ClippingMediaSource.
        return createClippedRangeSource(factory, position, Long.MIN_VALUE);
    }

    /**
     * Both positions are in microseconds, as ClippingMediaSource takes them; Long.MIN_VALUE
     * matches the library's end-of-source constant, so the clip runs to the end.
     */
    public ClippingMediaSource createClippedRangeSource(DataSource.Factory factory, long startPosition, long endPosition) {
        return createClippedUriSource(factory, currentItem.getUri(), startPosition, endPosition);
    }

    public ClippingMediaSource createClippedUriSource(DataSource.Factory factory, Uri uri, long startPosition, long endPosition) {
        return new ClippingMediaSource(createProgressiveSource(factory, uri), startPosition, endPosition);
    }

    public ConcatenatingMediaSource createPlaylistSource(DataSource.Factory factory) {
        // Returns null for zero or one item; PlaylistPlayer calls it only after hasMultipleItems.
        if(hasMultipleItems()) {
            MediaSource[] mediaItems = new MediaSource[items.size()];
            for(int i = 0; i < items.size(); i++) {
                switch (items.get(i).getType()) {
                    case MediaItem.MEDIA_TYPE_HLS:
                        mediaItems[i] = createHlsSource(factory, items.get(i).getUri());
                        break;

                    case MediaItem.MEDIA_TYPE_NORMAL:
                    // RTMP items share the progressive path here.
                    case MediaItem.MEDIA_TYPE_RTMP:
                        mediaItems[i] = createProgressiveSource(factory, items.get(i).getUri());
                        break;
                }
            }

            return new ConcatenatingMediaSource(mediaItems);
        }
        return null;
    }

    public ConcatenatingMediaSource createSingleSource(DataSource.Factory factory, Uri uri) {
        // A single progressive source wrapped in a concatenation, which PlaylistPlayer pairs with
        // repeat modes to loop the item.
        return new ConcatenatingMediaSource(createProgressiveSource(factory, uri));
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public MediaSource createCurrentHlsSource(DataSource.Factory factory) {
        return createHlsSource(factory, currentItem.getUri());
    }

    public MediaItem getCurrentItem() {
        return currentItem;
    }

    public int getCurrentType() {
        // For multi-item lists the first item's type stands for the whole list; the list needs at
        // least one item.
        return (isSingleItem()) ? currentItem.getType() : items.get(0).getType();
    }

    public MediaSource createCurrentProgressiveSource(DataSource.Factory factory) {
        return createProgressiveSource(factory, currentItem.getUri());
    }

    public ConcatenatingMediaSource createCurrentSingleSource(DataSource.Factory factory) {
        return createSingleSource(factory, currentItem.getUri());
    }

    public boolean hasMultipleItems() {
        return items != null && items.size() > 1;
    }

    public MediaSource createCurrentSource(DataSource.Factory factory) {
        return createProgressiveSource(factory, currentItem.getUri());
    }

    public boolean isSingleItem() {
        return items != null && items.size() == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MediaPlaylist) {
            MediaPlaylist playlist = (MediaPlaylist) obj;
            if(isSingleItem()) {
                // Compares only against the other playlist's currentItem; the item lists
                // themselves are not compared.
                return playlist.currentItem.equals(currentItem);
            }

            // The lengths must match, then each position must hold an equal item.
            if(playlist.getItems().size() == items.size()) {
                for(int i = 0; i < items.size(); i++) {
                    if(!items.get(i).equals(playlist.getItems().get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }
}
