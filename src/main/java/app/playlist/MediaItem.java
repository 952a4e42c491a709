/*
 * Describes one playable entry by id, url and media type, parsing the url into a Uri when it is
 * non-empty. The type comes from MediaTypes when it is not given, and two items are equal when
 * both id and url match.
 */
package app.playlist;

import android.net.Uri;
import android.text.TextUtils;

import app.util.MediaTypes;

public class MediaItem {
    public static final int MEDIA_TYPE_NORMAL = 0;
    public static final int MEDIA_TYPE_HLS = 1;
    public static final int MEDIA_TYPE_RTMP = 2;
    protected long id;
    protected String url;
    protected int type;
    protected Uri uri;

    public MediaItem(long id, String url) {
        // The type is inferred from the url, so an empty or null url is treated as normal.
        this(id, url, MediaTypes.getMediaType(url));
    }

    public MediaItem(long id, String url, int type) {
        this.id = id;
        this.url = url;
        if(!TextUtils.isEmpty(getUrl())) {
            uri = Uri.parse(getUrl());
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MediaItem) {
            MediaItem item = (MediaItem) obj;
            // Requires the other item's url to be non-null; two items with the same url but
            // different ids are not equal.
            return item.getUrl() != null && item.getId() == this.getId() && item.getUrl().equals(getUrl());
        }
        return false;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        // Parses lazily in case the constructor saw an empty url; stays null while the url is
        // empty.
        if (uri == null) {
            if (!TextUtils.isEmpty(getUrl())) {
                uri = Uri.parse(getUrl());
            }
        }
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHttp() {
        // Reads the field parsed in the constructor rather than calling getUri; the substring test
        // also accepts https.
        return uri != null && uri.getScheme() != null && uri.getScheme().contains("http");
    }
}
