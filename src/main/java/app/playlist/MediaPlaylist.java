package app.playlist;

import android.net.Uri;

import c.h.a.b.Na;
import c.h.a.b.j.A;
import c.h.a.b.j.F;
import c.h.a.b.j.T;
import c.h.a.b.j.da;
import c.h.a.b.n.r;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.List;

public class MediaPlaylist {
    private List<MediaItem> items;
    private MediaItem currentItem;

    public MediaPlaylist(List<MediaItem> items) {
        this.setItems(items);
        if(isSingleItem()) {
            currentItem = items.get(0);
        }
    }

    private T createHlsSource(r.a_2 factory, Uri uri) {
        return new HlsMediaSource.Factory(factory)
                .a(Na.a(uri));
    }

    private T createProgressiveSource(r.a_2 factory, Uri uri) {
        return new da.a_2(factory)
                .a(Na.a(uri));
    }

    public A createClippedSource(r.a_2 factory, long position) {
        // Long.MIN_VALUE is passed through as the end position for A.
        return createClippedRangeSource(factory, position, Long.MIN_VALUE);
    }

    public A createClippedRangeSource(r.a_2 factory, long startPosition, long endPosition) {
        return createClippedUriSource(factory, currentItem.getUri(), startPosition, endPosition);
    }

    public A createClippedUriSource(r.a_2 factory, Uri uri, long startPosition, long endPosition) {
        // Always builds the progressive source, whatever the item's type.
        return new A(createProgressiveSource(factory, uri), startPosition, endPosition);
    }

    public F createPlaylistSource(r.a_2 factory) {
        // Returns null unless there are at least two items.
        if(hasMultipleItems()) {
            T[] mediaItems = new T[items.size()];
            for(int i = 0; i < items.size(); i++) {
                // Types outside the three constants leave that slot of the array null.
                switch (items.get(i).getType()) {
                    case MediaItem.MEDIA_TYPE_HLS:
                        mediaItems[i] = createHlsSource(factory, items.get(i).getUri());
                        break;

                    case MediaItem.MEDIA_TYPE_NORMAL:
                    case MediaItem.MEDIA_TYPE_RTMP:
                        mediaItems[i] = createProgressiveSource(factory, items.get(i).getUri());
                        break;
                }
            }

            return new F(mediaItems);
        }
        return null;
    }

    public F createSingleSource(r.a_2 factory, Uri uri) {
        return new F(createProgressiveSource(factory, uri));
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public T createCurrentHlsSource(r.a_2 factory) {
        return createHlsSource(factory, currentItem.getUri());
    }

    public MediaItem getCurrentItem() {
        return currentItem;
    }

    public int getCurrentType() {
        // For several items this reports only the first item's type. A null or empty list throws
        // here.
        return (isSingleItem()) ? currentItem.getType() : items.get(0).getType();
    }

    public T createCurrentProgressiveSource(r.a_2 factory) {
        return createProgressiveSource(factory, currentItem.getUri());
    }

    public F createCurrentSingleSource(r.a_2 factory) {
        return createSingleSource(factory, currentItem.getUri());
    }

    public boolean hasMultipleItems() {
        return items != null && items.size() > 1;
    }

    public T createCurrentSource(r.a_2 factory) {
        // Builds the same source as createCurrentProgressiveSource.
        return createProgressiveSource(factory, currentItem.getUri());
    }

    public boolean isSingleItem() {
        return items != null && items.size() == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MediaPlaylist) {
            MediaPlaylist playlist = (MediaPlaylist) obj;
            // A single-item playlist compares only currentItem. Longer ones compare item by item,
            // in order.
            if(isSingleItem()) {
                return playlist.currentItem.equals(currentItem);
            }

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
