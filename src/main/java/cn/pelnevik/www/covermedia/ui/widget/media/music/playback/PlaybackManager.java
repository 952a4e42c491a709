/*
 * Connects a media session to a Playback and a QueueManager. Transport commands arrive through
 * MediaSessionCallback, move the queue's current index, and then start, pause or stop the
 * Playback. The Playback reports back through the Playback.Callback methods, which this class
 * implements. Each change ends in updatePlaybackState, which builds a PlaybackStateCompat and
 * hands it, and sometimes a metadata refresh, to the PlaybackServiceCallback. The constructor
 * registers this object as the Playback's callback, so state reports start from construction.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.playback;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import cn.pelnevik.www.covermedia.ui.widget.media.music.model.AudioProvider;

/**
 * Recreated from its caller AudioService (the class was missing from the tree): turns the media
 * session's transport controls (play a media id, play, pause, stop, next, previous, seek) into
 * calls on the Playback and the QueueManager, and reports the playback state to the service.
 */
public class PlaybackManager implements Playback.Callback {

    private final QueueManager queueManager;
    private final Playback playback;
    private final PlaybackServiceCallback serviceCallback;
    private final MediaSessionCallback mediaSessionCallback;

    public PlaybackManager(PlaybackServiceCallback serviceCallback, Resources resources,
                           AudioProvider audioProvider, QueueManager queueManager, Playback playback) {
        this.serviceCallback = serviceCallback;
        this.queueManager = queueManager;
        this.mediaSessionCallback = new MediaSessionCallback();
        this.playback = playback;
        // Without this registration, completion, state, media id and error reports from the
        // Playback would never reach this manager.
        this.playback.setCallback(this);
    }

    public Playback getPlayback() {
        return playback;
    }

    public QueueManager getQueueManager() {
        return queueManager;
    }

    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mediaSessionCallback;
    }

    /**
     * Plays the queue's current item, if there is one.
     */
    public void handlePlayRequest() {
        MediaSessionCompat.QueueItem currentMusic = queueManager.getCurrentMusic();
        if (currentMusic != null) {
            // The service is told before play is called, so it is already in its started state
            // when the Playback begins reporting state changes.
            serviceCallback.onPlaybackStart();
            playback.play(currentMusic);
        }
    }

    public void handlePauseRequest() {
        // A pause while not playing does nothing and does not report a stop to the service.
        if (playback.isPlaying()) {
            playback.pause();
            serviceCallback.onPlaybackStop();
        }
    }

    /**
     * @param withError the error to report, or null
     */
    public void handleStopRequest(String withError) {
        // The order is stop, tell the service, then report the state, so the state reported is the
        // one Playback has after stopping.
        playback.stop(true);
        serviceCallback.onPlaybackStop();
        updatePlaybackState(withError);
    }

    /**
     * Reports the playback's state and position to the service; with an error message the state
     * is STATE_ERROR.
     */
    public void updatePlaybackState(String error) {
        long position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        // Unless the Playback is connected, the position stays PLAYBACK_POSITION_UNKNOWN.
        if (playback != null && playback.isConnected()) {
            position = playback.getCurrentPosition();
        }
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions());
        int state = playback.getState();
        // An error message overrides the Playback's own state. For example, "Cannot skip" is
        // reported as STATE_ERROR even though the Playback has just stopped.
        if (error != null) {
            stateBuilder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        stateBuilder.setState(state, position, 1.0f, SystemClock.elapsedRealtime());
        MediaSessionCompat.QueueItem currentMusic = queueManager.getCurrentMusic();
        if (currentMusic != null) {
            stateBuilder.setActiveQueueItemId(currentMusic.getQueueId());
        }
        serviceCallback.onPlaybackStateUpdated(stateBuilder.build());
        // Metadata is refreshed only in the playing or paused state. Stopped, error and other
        // states send the state alone.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
            serviceCallback.onMetadataUpdated();
        }
    }

    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_STOP;
        // The constant actions are always offered. Only one of ACTION_PAUSE or ACTION_PLAY is
        // added, chosen by whether the Playback is playing now.
        if (playback.isPlaying()) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        } else {
            actions |= PlaybackStateCompat.ACTION_PLAY;
        }
        return actions;
    }

    /**
     * A finished track moves on to the next one; at the end of the queue playback stops.
     */
    @Override
    public void onCompletion() {
        // skipQueuePosition only moves the queue's index and does not notify the listener, so
        // metadata is pushed here after play starts.
        if (queueManager.skipQueuePosition(1)) {
            handlePlayRequest();
            queueManager.updateMetadata();
        } else {
            handleStopRequest(null);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        updatePlaybackState(null);
    }

    @Override
    public void onMediaIdChanged(String mediaId) {
        queueManager.setQueueFromMusic(mediaId);
    }

    @Override
    public void onError(String error) {
        updatePlaybackState(error);
    }

    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            // Play with no current queue item is ignored, so a session play before any media id is
            // chosen does nothing.
            if (queueManager.getCurrentMusic() == null) {
                return;
            }
            handlePlayRequest();
        }

        @Override
        public void onSeekTo(long position) {
            playback.seekTo((int) position);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The queue is rebuilt or repositioned first, so handlePlayRequest plays the newly
            // chosen item.
            queueManager.setQueueFromMusic(mediaId);
            handlePlayRequest();
        }

        @Override
        public void onPause() {
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            handleStopRequest(null);
        }

        @Override
        public void onSkipToNext() {
            // For example, with a 3-item queue at index 2, the index would become 3, which fails.
            // The session then stops with a "Cannot skip" error.
            if (queueManager.skipQueuePosition(1)) {
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
            // This runs on failure too. The index did not move, so the listener hears the
            // unchanged current track again, or a retrieve error if there is none.
            queueManager.updateMetadata();
        }

        @Override
        public void onSkipToPrevious() {
            if (queueManager.skipQueuePosition(-1)) {
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
            queueManager.updateMetadata();
        }
    }

    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onPlaybackStop();

        void onMetadataUpdated();

        void onPlaybackStateUpdated(PlaybackStateCompat newState);
    }
}
