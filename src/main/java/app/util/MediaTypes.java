/*
 * Classifies a url or Uri as RTMP, HLS or normal by its scheme and path. RTMP is checked first,
 * and HLS needs an http-style scheme and a path ending in .m3u8. Everything else, including empty
 * or null input, is normal.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import app.playlist.MediaItem;

public class MediaTypes {
    public static int getMediaType(Uri uri) {
        if(isRtmp(uri)) {
            return MediaItem.MEDIA_TYPE_RTMP;
        } else if(isHls(uri)) {
            return MediaItem.MEDIA_TYPE_HLS;
        } else {
            return MediaItem.MEDIA_TYPE_NORMAL;
        }
    }

    public static int getMediaType(String url) {
        if(TextUtils.isEmpty(url)) {
            return MediaItem.MEDIA_TYPE_NORMAL;
        }
        return getMediaType(Uri.parse(url));
    }

    private static boolean isHls(Uri uri) {
        return isHttp(uri) &&
                !TextUtils.isEmpty(uri.getPath()) &&
                (uri.getPath().endsWith(".m3u8") || uri.getPath().endsWith(".M3U8"));
    }

    private static boolean isHttp(Uri uri) {
        return uri != null &&
                !TextUtils.isEmpty(uri.getScheme()) &&
                (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("HTTP"));
    }

    private static boolean isRtmp(Uri uri) {
        return uri != null &&
                !TextUtils.isEmpty(uri.getScheme()) &&
                (uri.getScheme().startsWith("rtmp") || uri.getScheme().startsWith("RTMP"));
    }
}
