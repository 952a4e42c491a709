package cn.pelnevik.www.covermedia.ui.widget.media.music.util;

/**
 * Recreated from its callers (the class was missing from the tree). A media id is a category path
 * joined by '/', for example "__BY_GENRE__/cover", and, for a playable item, '|' and the music id
 * after it: "__BY_GENRE__/cover|123". Ids without a music id are browsable.
 */
public class MediaIDHelper {

    private static final char CATEGORY_SEPARATOR = '/';
    private static final char LEAF_SEPARATOR = '|';

    /**
     * The categories joined by '/', then '|' and musicId when musicId is not null.
     */
    public static String createMediaId(String musicId, String... categories) {
        StringBuilder sb = new StringBuilder();
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                if (i > 0) {
                    sb.append(CATEGORY_SEPARATOR);
                }
                sb.append(categories[i]);
            }
        }
        if (musicId != null) {
            sb.append(LEAF_SEPARATOR).append(musicId);
        }
        return sb.toString();
    }

    /**
     * The music id after '|', or null for a browsable id.
     */
    public static String extractMusicId(String mediaId) {
        int pos = mediaId.indexOf(LEAF_SEPARATOR);
        return pos >= 0 ? mediaId.substring(pos + 1) : null;
    }

    public static String getAudioId(String mediaId) {
        return extractMusicId(mediaId);
    }

    /**
     * The categories before '|', split at '/'.
     */
    public static String[] getHierarchy(String mediaId) {
        int pos = mediaId.indexOf(LEAF_SEPARATOR);
        if (pos >= 0) {
            mediaId = mediaId.substring(0, pos);
        }
        return mediaId.split(String.valueOf(CATEGORY_SEPARATOR));
    }

    public static boolean isBrowseable(String mediaId) {
        return mediaId.indexOf(LEAF_SEPARATOR) < 0;
    }
}
