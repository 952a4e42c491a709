/*
 * Converts MusicPlayEntity objects held in memory into MediaMetadataCompat tracks, so an
 * AudioProvider can load a playlist without a remote source. The constructor copies the given
 * entities into its own list, and each iterator() call converts them again in list order.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.model;

import android.support.v4.media.MediaMetadataCompat;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class LocalEntitySource implements AudioProviderSource {
    /**
     * Owned copy, so later changes to the caller's list do not change the tracks.
     */
    private List<MusicPlayEntity> entities = new ArrayList<>();

    /**
     * newEntities must not be null, since addAll would throw.
     */
    public LocalEntitySource(List<MusicPlayEntity> newEntities) {
        entities.clear();
        entities.addAll(newEntities);
    }

    private MediaMetadataCompat toMetadata(MusicPlayEntity entity) throws JSONException {
        // The news ID becomes the media ID, which AudioProvider uses as the track key.
        String mediaId = String.valueOf(entity.getNewsId());
        String title = entity.getTitle();
        String album = entity.getAlbum();
        String artist = entity.getArtist();
        String genre = entity.getGenre();
        String source = entity.getSource();
        String iconUrl = entity.getImage();
        int trackNumber = entity.getTrackNumber();
        int totalTrackCount = entity.getTotalTrackCount();
        int duration = entity.getDuration();

        long audioDate = entity.getAudioDate();

        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString("__SOURCE__", source)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, genre)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
                        trackNumber)
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS,
                        totalTrackCount)
                .putString(MediaMetadataCompat.METADATA_KEY_DATE, String.valueOf(audioDate))
                .build();
    }

    @Override
    public Iterator<MediaMetadataCompat> iterator() {
        try {
            ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
            if (!EmptyCheckUtil.isEmptyList(entities)) {
                for (int j = 0; j < entities.size(); j++) {
                    tracks.add(toMetadata(entities.get(j)));
                }
            }
            // With no entities this gives an empty iterator, so the provider loads zero tracks and
            // still reaches INITIALIZED.
            return tracks.iterator();
        } catch (JSONException e) {
            LogUtil.logError("LocalEntitySource", e.getMessage() + "Could not retrieve music list");
            // Wrapped as unchecked because iterator() declares no checked exceptions;
            // AudioProvider.loadMedia then resets its state so the load can be retried.
            throw new RuntimeException("Could not retrieve music list", e);
        }
    }
}
