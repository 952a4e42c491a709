/*
 * Loads track metadata from a swappable AudioProviderSource on a background AsyncTask into a flat
 * track list, then derives a genre-keyed map from that list. A volatile three-value state gates
 * the genre, shuffle and search readers, which return empty lists until loading has finished. A
 * caller runs loadMediaAsync and waits for its callback to report true before browsing; setSource
 * resets the state so the next load reads the new source. getChildren turns the genre map into
 * MediaBrowser items under the "__BY_GENRE__" root. A separate concurrent set tracks marked media
 * IDs, independent of loading.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides music tracks from an {@link AudioProviderSource}, grouped by genre.
 */
public class AudioProvider {

    /**
     * Maps each genre to its tracks in source order; rebuildGenreLists replaces the whole map
     * instead of editing it in place.
     */
    private ConcurrentMap<String, List<MediaMetadataCompat>> metadataByGenre;

    /**
     * Every loaded track in source order; the genre map is derived from this list, and
     * updateArtwork swaps metadata inside its wrappers.
     */
    private final List<MutableMediaMetadata> mediaList;

    enum State {
        NON_INITIALIZED, INITIALIZING, INITIALIZED
    }

    /**
     * Volatile so that state changes made by the background loader are seen by the unsynchronized
     * read methods on other threads.
     */
    private volatile State state = State.NON_INITIALIZED;

    /**
     * Backed by a ConcurrentHashMap so marks can be set and read from any thread; loading and
     * setSource leave it untouched.
     */
    private final Set<String> markedMediaIds;

    public interface Callback {
        void onResult(boolean result);
    }

    private AudioProviderSource source;

    public AudioProvider() {
        this(new RemoteJSONSource());
    }

    public AudioProvider(AudioProviderSource source) {
        this.source = source;
        metadataByGenre = new ConcurrentHashMap<>();
        mediaList = new ArrayList<>();
        markedMediaIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    /**
     * Get an iterator over the list of genres
     *
     * @return genres
     */
    public Iterable<String> getGenres() {
        if (state != State.INITIALIZED) {
            return Collections.emptyList();
        }
        // Returns the live key set of the current map, so the genres come in hash order, not
        // source order.
        return metadataByGenre.keySet();
    }

    /**
     * Get an iterator over a shuffled collection of all songs
     */
    public Iterable<MediaMetadataCompat> getShuffledMetadata() {
        if (state != State.INITIALIZED) {
            return Collections.emptyList();
        }
        // Copies into a new list so shuffling never reorders mediaList; each call gives a fresh
        // random order.
        ArrayList<MediaMetadataCompat> shuffled = new ArrayList<>(mediaList.size());
        for (MutableMediaMetadata mutableMetadata : mediaList) {
            shuffled.add(mutableMetadata.metadata);
        }
        Collections.shuffle(shuffled);
        return shuffled;
    }

    /**
     * Get music tracks of the given genre
     *
     */
    public Iterable<MediaMetadataCompat> getMetadataByGenre(String genre) {
        // An unknown genre gives an empty list instead of the null that get would return.
        if (state != State.INITIALIZED || !metadataByGenre.containsKey(genre)) {
            return Collections.emptyList();
        }
        return metadataByGenre.get(genre);
    }

    /**
     * Matches case-insensitively on substrings: the query "BEAT" matches the title "Beatles Live".
     * Locale.US keeps lowercasing independent of the device locale.
     */
    Iterable<MediaMetadataCompat> searchMetadata(String key, String query) {
        if (state != State.INITIALIZED) {
            return Collections.emptyList();
        }

        ArrayList<MediaMetadataCompat> result = new ArrayList<>();
        query = query.toLowerCase(Locale.US);
        for (MutableMediaMetadata track : mediaList) {
            String value = track.metadata.getString(key).toLowerCase(Locale.US);
            if (value.contains(query)) {
                result.add(track.metadata);
            }
        }
        return result;
    }

    /**
     * Search for tracks which match the given {@code album} query.
     *
     */
    public Iterable<MediaMetadataCompat> searchByAlbum(String album) {
        return searchMetadata(MediaMetadataCompat.METADATA_KEY_ALBUM, album);
    }

    /**
     * Search for tracks which match the given {@code artist} query.
     *
     */
    public Iterable<MediaMetadataCompat> searchByArtist(String artist) {
        return searchMetadata(MediaMetadataCompat.METADATA_KEY_ARTIST, artist);
    }

    /**
     * Search for tracks which match the given {@code title} query.
     *
     */
    public Iterable<MediaMetadataCompat> searchByTitle(String title) {
        return searchMetadata(MediaMetadataCompat.METADATA_KEY_TITLE, title);
    }

    /**
     * Because this method is synchronized, a lookup made during a load waits until loadMedia
     * releases the lock. Returns null when no track has the ID.
     */
    public synchronized MediaMetadataCompat getMetadata(String mediaId) {
        for (MutableMediaMetadata mutableMetadata : mediaList) {
            if (mutableMetadata.mediaId.equals(mediaId)) {
                return mutableMetadata.metadata;
            }
        }

        return null;
    }

    /**
     * Returns the wrapper itself so the caller can replace its metadata. Unlike getMetadata, this
     * method is not synchronized.
     */
    public MutableMediaMetadata findMetadata(String mediaId){
        for (MutableMediaMetadata mutableMetadata : mediaList) {
            if (mutableMetadata.mediaId.equals(mediaId)) {
                return mutableMetadata;
            }
        }

        return null;
    }

    public boolean isInitialized() {
        return state == State.INITIALIZED;
    }

    /**
     * Get the list of music tracks from the source and caches the track
     * information for future reference, keying tracks by musicId and grouping
     * by genre.
     */
    public void loadMediaAsync(final Callback callback) {
        LogUtil.logVerbose("AudioProvider", "retrieveMediaAsync called");
        // When already loaded, the callback runs synchronously on the caller's thread; otherwise
        // it runs later from onPostExecute on the main thread.
        if (state == State.INITIALIZED) {
            if (callback != null) {
                // Nothing to do, execute callback immediately
                callback.onResult(true);
            }
            return;
        }

        // Asynchronously load the music catalog in a separate thread
        AsyncTask<Void, Void, State> task = new AsyncTask<Void, Void, State>() {
            @Override
            protected State doInBackground(Void... params) {
                // 请求mediaList
                loadMedia();
                // loadMedia may have waited on the lock while another load finished; it then does
                // nothing and the state read here is already INITIALIZED.
                return state;
            }

            @Override
            protected void onPostExecute(State current) {
                // The callback gets false when loading failed, because loadMedia's finally block
                // has reset the state to NON_INITIALIZED.
                if (callback != null) {
                    callback.onResult(current == State.INITIALIZED);
                }
            }
        };

        task.execute();
    }

    private synchronized void loadMedia() {
        LogUtil.logVerbose("AudioProvider", "retrieveMedia enter");
        try {
            // Only NON_INITIALIZED starts a load, so a second caller that gets the lock after a
            // successful load skips the work.
            if (state == State.NON_INITIALIZED) {
                this.state = State.INITIALIZING;
                // Clearing first keeps a retry after a failed load from duplicating tracks.
                mediaList.clear();
                Iterator<MediaMetadataCompat> iterator = source.iterator();
                while (iterator.hasNext()) {
                    MediaMetadataCompat item = iterator.next();
                    String key = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    mediaList.add(new MutableMediaMetadata(key, item));
                }

                LogUtil.logVerbose("AudioProvider", "buildListsByGenre enter");
                rebuildGenreLists();
                LogUtil.logVerbose("AudioProvider", "buildListsByGenre leave");
                // Set only after the genre map is built, so readers never see INITIALIZED with an
                // old map.
                state = State.INITIALIZED;
            }
        } finally {
            // An exception from the source or from the rebuild leaves the state INITIALIZING;
            // resetting it lets a later loadMediaAsync try again.
            if (state != State.INITIALIZED) {
                // Something bad happened, so we reset state to NON_INITIALIZED to allow
                // retries (eg if the network connection is temporary unavailable)
                state = State.NON_INITIALIZED;
            }
        }
    }

    private synchronized void rebuildGenreLists() {
        // Built in a fresh map and assigned once it is complete. Tracks A(Rock), B(Jazz), C(Rock)
        // give {Rock: [A, C], Jazz: [B]}.
        ConcurrentHashMap<String, List<MediaMetadataCompat>> newMusicListByGenre = new ConcurrentHashMap<>();
        for (MutableMediaMetadata mutableMetadata : mediaList) {
            // Each track needs a non-null genre, because ConcurrentHashMap rejects null keys and
            // the load would then end NON_INITIALIZED.
            String genre = mutableMetadata.metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
            List<MediaMetadataCompat> list = newMusicListByGenre.get(genre);
            if (list == null) {
                list = new ArrayList<>();
                newMusicListByGenre.put(genre, list);
            }
            list.add(mutableMetadata.metadata);
        }
        metadataByGenre = newMusicListByGenre;
    }

    public List<MediaBrowserCompat.MediaItem> getChildren(String mediaId, Resources resources) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        // An ID that is not browsable has no children, so the result is an empty list.
        if (!MediaIDHelper.isBrowseable(mediaId)) {
            return mediaItems;
        }

        // The bare root lists one browsable item per genre. A longer ID with the same prefix lists
        // the tracks of the genre found at element 1 of its hierarchy.
        if ("__BY_GENRE__".equals(mediaId)) {
            for (String genre : getGenres()) {
                MediaBrowserCompat.MediaItem item = createGenreItem(genre, resources);
                mediaItems .add(item);

            }
        } else if (mediaId.startsWith("__BY_GENRE__")) {
            // This yields nothing before loading finishes or for a genre absent from the map.
            String genre = MediaIDHelper.getHierarchy(mediaId)[1];
            for (MediaMetadataCompat metadata : getMetadataByGenre(genre)) {
                mediaItems.add(createGenreMediaItem(metadata));
            }
        } else {
            LogUtil.logWarn("AudioProvider", "Skipping unmatched mediaId: "+mediaId);
        }
        return mediaItems;
    }


    private MediaBrowserCompat.MediaItem createGenreItem(String genre, Resources resources){

        // Genre items get an ID with no track part and are flagged browsable, so a client can ask
        // getChildren for that genre's tracks.
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(MediaIDHelper.createMediaId(null, "__BY_GENRE__", genre))
                .setTitle(genre)
                .setSubtitle("setSubtitle")
                .build();

        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    private MediaBrowserCompat.MediaItem createGenreMediaItem(MediaMetadataCompat metadata){
        String genre = metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
        // Uses a copy with the hierarchy-aware ID, so the metadata kept in mediaList keeps its
        // plain media ID.
        String hierarchyAwareMediaID = MediaIDHelper.createMediaId(
                metadata.getDescription().getMediaId(), "__BY_GENRE__", genre);
        MediaMetadataCompat copy = new MediaMetadataCompat.Builder(metadata)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hierarchyAwareMediaID)
                .build();
        return new MediaBrowserCompat.MediaItem(copy.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * The old lists are not cleared, but every state-gated reader returns empty until the next
     * loadMediaAsync succeeds.
     */
    public void setSource(AudioProviderSource source) {
        this.source = source;
        state = State.NON_INITIALIZED;
    }

    /**
     * MediaMetadataCompat cannot be changed, so this builds a new object with both bitmaps and
     * swaps it into the wrapper. The genre map keeps the previous object until the next rebuild.
     */
    public synchronized void updateArtwork(String mediaId, Bitmap albumArt, Bitmap icon) {
        // update the original
        MediaMetadataCompat metadata = getMetadata(mediaId);
        if (metadata == null) {
            return;
        }

        // 更改原始列表
        metadata = new MediaMetadataCompat.Builder(metadata)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)
                .build();
        MutableMediaMetadata mutableMetadata = findMetadata(mediaId);
        if (mutableMetadata == null){
            // Both lookups scan the same list under this object's lock, so a track found by
            // getMetadata should also be found here.
            throw new IllegalStateException("Unexpected error: Inconsistent data structures in " +
                    "AudioProvider");
        }

        mutableMetadata.metadata = metadata;
    }

    /**
     * Set semantics apply: marking twice keeps one entry, and unmarking an ID that is not marked
     * does nothing.
     */
    public void setMarked(String mediaId, boolean marked) {
        if (marked) {
            markedMediaIds.add(mediaId);
        } else {
            markedMediaIds.remove(mediaId);
        }
    }

    public boolean isMarked(String mediaId) {
        return markedMediaIds.contains(mediaId);
    }
}
