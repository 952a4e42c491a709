package cn.pelnevik.www.covermedia.ui.widget.media.music.playback;

import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.ui.widget.media.music.model.AudioProvider;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recreated from its caller AudioService (the class was missing from the tree): the play queue of
 * the audio service. Playing a media id ("__BY_GENRE__/genre|musicId", see MediaIDHelper) queues
 * every track of that genre from AudioProvider and moves to it; next and previous move within the
 * queue. The listener hears of the new queue, the new index and the current track's metadata.
 */
public class QueueManager {

    private final AudioProvider audioProvider;
    private final MetadataUpdateListener listener;

    private List<MediaSessionCompat.QueueItem> playingQueue = Collections.synchronizedList(new ArrayList<>());
    private int currentIndex;

    public QueueManager(AudioProvider audioProvider, Resources resources, MetadataUpdateListener listener) {
        this.audioProvider = audioProvider;
        this.listener = listener;
    }

    private boolean isSameBrowsingCategory(String mediaId) {
        String[] newBrowseHierarchy = MediaIDHelper.getHierarchy(mediaId);
        MediaSessionCompat.QueueItem current = getCurrentMusic();
        if (current == null) {
            return false;
        }
        String[] currentBrowseHierarchy = MediaIDHelper.getHierarchy(current.getDescription().getMediaId());
        return java.util.Arrays.equals(newBrowseHierarchy, currentBrowseHierarchy);
    }

    private int indexOf(String mediaId) {
        for (int i = 0; i < playingQueue.size(); i++) {
            if (TextUtils.equals(mediaId, playingQueue.get(i).getDescription().getMediaId())) {
                return i;
            }
        }
        return -1;
    }

    private void setCurrentIndex(int index) {
        if (index >= 0 && index < playingQueue.size()) {
            currentIndex = index;
            listener.onCurrentQueueIndexUpdated(currentIndex);
        }
    }

    private boolean setCurrentQueueItem(String mediaId) {
        int index = indexOf(mediaId);
        setCurrentIndex(index);
        return index >= 0;
    }

    /**
     * Moves by amount; false when that leaves the queue.
     */
    public boolean skipQueuePosition(int amount) {
        int index = currentIndex + amount;
        if (index < 0 || index >= playingQueue.size()) {
            return false;
        }
        currentIndex = index;
        return true;
    }

    /**
     * Queues the tracks of the media id's genre (unless the queue already is that genre) and makes
     * the media id the current item.
     */
    public void setQueueFromMusic(String mediaId) {
        boolean canReuseQueue = false;
        if (isSameBrowsingCategory(mediaId)) {
            canReuseQueue = setCurrentQueueItem(mediaId);
        }
        if (!canReuseQueue) {
            String[] hierarchy = MediaIDHelper.getHierarchy(mediaId);
            String genre = hierarchy.length > 1 ? hierarchy[1] : null;
            List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
            if (genre != null) {
                int count = 0;
                for (MediaMetadataCompat track : audioProvider.getMetadataByGenre(genre)) {
                    String hierarchyAwareMediaID = MediaIDHelper.createMediaId(
                            track.getDescription().getMediaId(), hierarchy[0], genre);
                    MediaMetadataCompat copy = new MediaMetadataCompat.Builder(track)
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hierarchyAwareMediaID)
                            .build();
                    queue.add(new MediaSessionCompat.QueueItem(copy.getDescription(), count++));
                }
            }
            setCurrentQueue(genre, queue, mediaId);
        }
        updateMetadata();
    }

    public MediaSessionCompat.QueueItem getCurrentMusic() {
        if (currentIndex < 0 || currentIndex >= playingQueue.size()) {
            return null;
        }
        return playingQueue.get(currentIndex);
    }

    private void setCurrentQueue(String title, List<MediaSessionCompat.QueueItem> newQueue, String initialMediaId) {
        playingQueue = Collections.synchronizedList(newQueue);
        int index = Math.max(indexOf(initialMediaId), 0);
        currentIndex = index;
        listener.onQueueUpdated(title, newQueue);
    }

    /**
     * Empties the queue after the track list changed (MusicListRefreshEvent).
     */
    public void resetQueue() {
        setCurrentQueue(null, new ArrayList<>(), null);
    }

    /**
     * Tells the listener the current track's metadata, or that there is none.
     */
    public void updateMetadata() {
        MediaSessionCompat.QueueItem currentMusic = getCurrentMusic();
        if (currentMusic == null) {
            listener.onMetadataRetrieveError();
            return;
        }
        String musicId = MediaIDHelper.extractMusicId(currentMusic.getDescription().getMediaId());
        MediaMetadataCompat metadata = musicId == null ? null : audioProvider.getMetadata(musicId);
        if (metadata == null) {
            listener.onMetadataRetrieveError();
            return;
        }
        listener.onMetadataChanged(metadata);
    }

    public interface MetadataUpdateListener {
        void onMetadataChanged(MediaMetadataCompat metadata);

        void onMetadataRetrieveError();

        void onCurrentQueueIndexUpdated(int queueIndex);

        void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue);
    }
}
