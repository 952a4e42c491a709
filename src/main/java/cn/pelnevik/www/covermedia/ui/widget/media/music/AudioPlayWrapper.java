/*
 * Keeps one shared link between the app's audio screens and the playback service: a
 * MediaBrowserCompat bound to AudioService, plus a controller built fresh from its session token
 * for each command or query. onStart connects the browser, and onConnected registers the
 * controller callback and tells the attached IAudioView instances. setPlaylist stores the source
 * entities, and queryPlaylist then subscribes to a fixed browse id, whose children are matched
 * back to those entities into loadedList. Session callbacks update the views, currentEntity and a
 * 300 ms progress timer, and post AudioStatusEvent over EventBus. Saved positions go to
 * NewsAudioRecorder or AudioPlayManager, chosen by the type read as JSON from each entity's artist
 * field.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.share.audio.NewsAudioRecorder;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.event.SwitchAudioEvent;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayWrapper implements IAudioPresenter {

    /**
     * Set once in the constructor to the instance returned by FMApplication.getInstance; used to
     * build the browser and every controller.
     */
    private Context context;
    /**
     * Views that receive every callback in attach order; attachView keeps out entries already
     * present, and each loop skips null entries.
     */
    private List<IAudioView> viewList = new ArrayList<>();

    /**
     * Source entities that matched a loaded child, in child order, each with its media id filled
     * in; it drives hasNext, hasPrevious, playEntity and updatePlaylist.
     */
    private List<MusicPlayEntity> loadedList = new ArrayList<>();
    /**
     * Entities from the last setPlaylist call; they are the pool that loaded children are matched
     * against, and a non-empty pool is one of the two conditions of hasPlaylist.
     */
    private List<MusicPlayEntity> sourceList = new ArrayList<>();

    private MediaBrowserCompat mediaBrowser;
    /**
     * Entity of the track last seen playing; set on STATE_PLAYING and by handleMetadataChanged,
     * cleared on STATE_STOPPED, and its progress field is written by updateProgress and read by
     * recordProgress.
     */
    private MusicPlayEntity currentEntity;
    /**
     * Last non-null state from the session; updateProgress extrapolates the position from it, so
     * it is stored even when no entity can be resolved.
     */
    private PlaybackStateCompat playbackState;

    private ScheduledFuture<?> progressTask;

    /**
     * Media id last handled by onMetadataChanged; repeats of the same id are ignored, and the
     * initial empty value differs from any id that passes the emptiness check.
     */
    private String currentMediaId = "";
    /**
     * Main-looper handler, recreated by each initBrowser call; all delayed syncs and progress
     * posts go through it.
     */
    private Handler handler;
    /**
     * Set only after controllerCallback is registered, so registerCallback adds the callback at
     * most once.
     */
    private boolean registered = false;
    /**
     * Created lazily by getInstance under a lock on the class.
     */
    private static AudioPlayWrapper instance;

    private final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                // updatePlaybackState runs first because it sets currentEntity on STATE_PLAYING;
                // recordPlaybackState returns early without it, so swapping the calls would skip
                // resuming from a saved position on the first play.
                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    try {
                        updatePlaybackState(state);
                        recordPlaybackState(state);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Acts only on a new, non-empty media id while a browser exists; metadata without
                // a description is ignored.
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    String newMediaId = "";
                    if (metadata != null) {
                        try {
                            if (metadata.getDescription() == null) {
                                return;
                            }
                            newMediaId = metadata.getDescription().getMediaId();
                            // Example: a second callback for the same id, or one with an empty id,
                            // returns here, so views are not told about the same track twice.
                            if (TextUtils.equals(currentMediaId, newMediaId) || TextUtils.isEmpty(newMediaId)) {
                                return;
                            }
                            if (mediaBrowser == null) {
                                return;
                            }
                            handleMetadataChanged();
                            updatePlaybackFromController();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached after handling even if it threw, so a failing id is not retried
                        // on its next repeat; the early returns above leave the old id in place.
                        currentMediaId = newMediaId;
                    }
                }
            };

    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    LogUtil.logVerbose("AudioPlayWrapper", "Service onConnected");
                    try {
                        // connectToSession only registers the controller callback; a
                        // RemoteException or IllegalStateException here is logged and connection
                        // handling carries on.
                        connectToSession(mediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // Views get onConnected even when registering the callback failed.
                    notifyViewsLoaded();
                }
            };

    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {

                // Matches the loaded media items with the source entities by news id
                private List<MusicPlayEntity> toMusicPlayEntities(List<MediaBrowserCompat.MediaItem> children) {
                    // Null or empty children give an empty list. A media id whose extracted music
                    // id is not numeric throws NumberFormatException, which onChildrenLoaded
                    // catches.
                    if (EmptyCheckUtil.isEmptyList(children)) {
                        return new ArrayList<>();
                    }
                    List<MusicPlayEntity> list = new ArrayList<>();
                    for (MediaBrowserCompat.MediaItem item : children) {
                        // Example: children whose ids extract to 7 and 9, with source news ids 9,
                        // 5, 7, give the entities for 7 then 9, both with media ids set; 5 is
                        // dropped. The source objects themselves are changed and added, not
                        // copies.
                        long titleModel = Long.valueOf(MediaIDHelper.extractMusicId(item.getMediaId()));
                        for (MusicPlayEntity target : sourceList) {
                            if (target == null) {
                                continue;
                            }
                            long newsId = target.getNewsId();
                            if (titleModel == newsId) {
                                target.setMediaId(item.getMediaId());
                                list.add(target);
                                break;
                            }
                        }
                    }
                    return list;
                }

                @Override
                public void onChildrenLoaded(
                        String parentId, List<MediaBrowserCompat.MediaItem> children) {
                    try {
                        LogUtil.logVerbose("AudioPlayWrapper", "fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
                        // loadedList is emptied before matching, so a failure while matching
                        // leaves it empty. Null children throw at the log line above, before this
                        // clear, leaving the old list in place.
                        loadedList.clear();
                        List<MusicPlayEntity> musicList = toMusicPlayEntities(children);
                        loadedList.addAll(musicList);
                        // Views get the matched list only while connected and with a non-empty
                        // source list; loadedList is filled either way.
                        if (hasPlaylist()) {
                            for (IAudioView v : viewList) {
                                if (v == null) {
                                    continue;
                                }
                                v.showPlaylist(musicList);
                            }
                        }
                    } catch (Throwable t) {
                        LogUtil.logError("AudioPlayWrapper", "Error on children loaded:" + t.getMessage());
                    }
                }

                @Override
                public void onError(String id) {
                    // Only logged; loadedList keeps whatever the last successful load produced.
                    LogUtil.logError("AudioPlayWrapper", "browse fragment subscription onError, id=" + id);
                }
            };

    /**
     * A single shared instance, so stopProgressTimer can drop posts still queued on the handler
     * with removeCallbacks.
     */
    private final Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * One background thread that only schedules; it never touches views itself, but posts
     * progressRunnable to the main handler.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * newsId is the raw media id parsed as a long, so a non-numeric id throws
     * NumberFormatException; a missing title throws on toString. Callers catch both. Progress is
     * left unset.
     */
    private MusicPlayEntity toMusicPlayEntity(MediaMetadataCompat metadata) {
        MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
        musicPlayEntity.setTitle(metadata.getDescription().getTitle().toString());
        musicPlayEntity.setMediaId(metadata.getDescription().getMediaId());
        musicPlayEntity.setNewsId(Long.valueOf(metadata.getDescription().getMediaId()));
        musicPlayEntity.setDuration((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        musicPlayEntity.setAlbum(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
        musicPlayEntity.setArtist(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        musicPlayEntity.setImage(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
        return musicPlayEntity;
    }

    private void recordStatus(int status, MusicPlayEntity musicPlayEntity) {
        // The artist field is expected to hold MusicExtraEntity JSON, which supplies the type and
        // subject id for the event and for the stores.
        MusicExtraEntity musicExtraEntity = GsonHolder.getGson().fromJson(musicPlayEntity.getArtist(), MusicExtraEntity.class);
        AudioStatusEvent audioStatusEvent = new AudioStatusEvent();
        audioStatusEvent.status = status;
        audioStatusEvent.type = musicExtraEntity.getType();
        audioStatusEvent.subject_id = musicExtraEntity.getAudioSubjectId();
        audioStatusEvent.audio_id = musicPlayEntity.getNewsId();
        EventBus.getDefault().post(audioStatusEvent);
        // Status 1 is posted from STATE_PLAYING and from handleMetadataChanged, and status 2 from
        // STATE_NONE or STATE_STOPPED. Only status 1 records a play: in NewsAudioRecorder for type
        // 0, in AudioPlayManager for any other type.
        if (status == 1) {
            if (musicExtraEntity.getType() == 0) {
                NewsAudioRecorder.getInstance().recordPlay(musicPlayEntity.getNewsId());
            } else {
                AudioPlayManager.getInstance().recordPlay(musicExtraEntity.getType(), musicExtraEntity.getAudioSubjectId(), musicPlayEntity.getNewsId());
            }
        }
        updateSubjectState(status, musicPlayEntity);
    }

    private AudioPlayWrapper() {
        // The browser is created here but not connected; connection starts only in onStart.
        context = FMApplication.getInstance();
        initBrowser();

    }

    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        LogUtil.logInfo("AudioPlayWrapper", "connectToSession enter");
        // The controller is built by getMediaController from the browser's own token;
        // registerCallback ignores repeat calls.
        registerCallback();
    }

    /**
     * Restores a saved position on play and saves progress on pause and stop; the store is chosen
     * by type as in recordStatus, keyed by news id alone for type 0, otherwise by type, subject id
     * and news id.
     */
    private void recordPlaybackState(PlaybackStateCompat state) {
        if (currentEntity == null || state == null) {
            return;
        }
        MusicExtraEntity musicExtraEntity = GsonHolder.getGson().fromJson(currentEntity.getArtist(), MusicExtraEntity.class);
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                LogUtil.logInfo("AudioPlayWrapper", "recordPlayBackState play");
                long pStartPosition;
                if (musicExtraEntity.getType() == 0) {
                    pStartPosition = NewsAudioRecorder.getInstance().getSavedProgress(currentEntity.getNewsId());
                    // The saved position is read and removed together, so later PLAYING states for
                    // the same track do not seek back again.
                    NewsAudioRecorder.getInstance().removeSavedProgress(currentEntity.getNewsId());
                } else {
                    pStartPosition = AudioPlayManager.getInstance().getSavedProgress(musicExtraEntity.getType(),
                            musicExtraEntity.getAudioSubjectId(), currentEntity.getNewsId());
                    AudioPlayManager.getInstance().removeSavedProgress(musicExtraEntity.getType(),
                            musicExtraEntity.getAudioSubjectId(), currentEntity.getNewsId());
                }

                // Resume from the saved position
                if (pStartPosition > 0) {
                    LogUtil.logInfo("AudioPlayWrapper", "recordPlayBackState seekTo:" + pStartPosition);
                    // Example: a saved 65000 ms seeks to 65000. The cast to int limits seeks to
                    // positions below Integer.MAX_VALUE ms.
                    seekTo((int) pStartPosition);
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                LogUtil.logInfo("AudioPlayWrapper", "recordPlayBackState pause, progress:" + currentEntity.getProgress());
                recordProgress(musicExtraEntity);
                AudioStatusEvent audioStatusEvent = new AudioStatusEvent();
                // This paused event carries only status 3, with no type, subject or audio id.
                audioStatusEvent.status = 3;
                EventBus.getDefault().post(audioStatusEvent);
                break;
            case PlaybackStateCompat.STATE_NONE:
                LogUtil.logInfo("AudioPlayWrapper", "recordPlayBackState none");
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                LogUtil.logInfo("AudioPlayWrapper", "recordPlayBackState stop, progress:" + currentEntity.getProgress());
                recordProgress(musicExtraEntity);
                // Cleared only after recordProgress, which reads currentEntity; later states must
                // rebuild the entity from controller metadata.
                currentEntity = null;
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                break;
            default:
                LogUtil.logVerbose("AudioPlayWrapper", "Unhandled state " + state.getState());
        }
    }

    // Saves the progress only when more than 10 seconds were played and more than 10 seconds remain
    private void recordProgress(MusicExtraEntity musicExtraEntity) {
        // Example: duration 300000 and progress 120000 give a gap of 180000, so it is saved.
        // Progress 295000 leaves 5000 and is not saved. Progress 8000 is not saved. With a
        // duration of 0 the gap equals the progress, so anything over 10000 is saved.
        if ((Math.abs(currentEntity.getDuration() - currentEntity.getProgress())) > 10000
                && currentEntity.getProgress() > 10000) {
            if (musicExtraEntity.getType() == 0) {
                NewsAudioRecorder.getInstance().saveProgress(currentEntity.getNewsId(), currentEntity.getProgress());
            } else {
                AudioPlayManager.getInstance().saveProgress(musicExtraEntity.getType(), musicExtraEntity.getAudioSubjectId(),
                        currentEntity.getNewsId(), currentEntity.getProgress());
            }

        }
    }

    private void updateSubjectState(int status, MusicPlayEntity musicPlayEntity) {
        // Keeps at most one playing marker across the two stores: the store for this type gets the
        // ids only on status 1, and the other store gets zeros.
        MusicExtraEntity musicExtraEntity = GsonHolder.getGson().fromJson(musicPlayEntity.getArtist(), MusicExtraEntity.class);
        if (musicExtraEntity.getType() == 0) {
            NewsAudioRecorder.getInstance().setPlaying(status == 1 ? musicPlayEntity.getNewsId() : 0);
            AudioPlayManager.getInstance().setPlaying(0, 0, 0);
        } else {
            NewsAudioRecorder.getInstance().setPlaying(0);
            if (status == 1) {
                AudioPlayManager.getInstance().setPlaying(musicExtraEntity.getType(), musicExtraEntity.getAudioSubjectId(),
                        musicPlayEntity.getNewsId());
            } else {
                AudioPlayManager.getInstance().setPlaying(0, 0, 0);
            }
        }
    }

    private void notifyDurationChanged(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // Duration comes from the metadata's long value cast to int; the same value goes to each
        // view.
        int duration = (int) metadata.getLong(
                MediaMetadataCompat.METADATA_KEY_DURATION);
        for (IAudioView v : viewList) {
            if (v == null) {
                continue;
            }
            v.onDurationChanged(duration);
        }
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            LogUtil.logInfo("AudioPlayWrapper", "updatePlaybackState state is null");
            return;
        }
        // Stored before the entity is resolved, so progress extrapolation uses this state even
        // when the method returns early below.
        playbackState = state;
        MusicPlayEntity audioEntity = null;
        try {
            // Example: currentEntity with news id 42 and active queue item 42 is reused, keeping
            // its progress; any other id rebuilds the entity from the controller's current
            // metadata.
            long activeId = state.getActiveQueueItemId();

            if (currentEntity != null && currentEntity.getNewsId() == activeId) {
                audioEntity = currentEntity;
            }
            if (audioEntity == null) {
                MediaControllerCompat controller = getMediaController();
                if (controller == null || controller.getMetadata() == null) {
                    return;
                }
                audioEntity = toMusicPlayEntity(controller.getMetadata());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (audioEntity == null) {
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                for (IAudioView v : viewList) {
                    if (v == null) {
                        continue;
                    }
                    v.onPlaybackStopped(audioEntity);
                }
                recordStatus(2, audioEntity);
                LogUtil.logInfo("AudioPlayWrapper", "mMusicView.onStop title:" + audioEntity.getTitle());
                stopProgressTimer();
                break;
            // The progress timer keeps running while paused; updateProgress then reports the
            // stored position without extrapolation, so the bar stays still.
            case PlaybackStateCompat.STATE_PAUSED:
                for (IAudioView v : viewList) {
                    if (v == null) {
                        continue;
                    }
                    v.onPlaybackPaused(audioEntity);
                }
                LogUtil.logInfo("AudioPlayWrapper", "mMusicView.onPause title:" + audioEntity.getTitle());
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                // Both flags come from the entity's position in loadedList, so both are false when
                // the track did not come from the loaded playlist.
                boolean canSkipToNext = hasNext(audioEntity);
                boolean canSkipToPrevious = hasPrevious(audioEntity);
                for (IAudioView v : viewList) {
                    if (v == null) {
                        continue;
                    }
                    v.setControlsEnabled(canSkipToPrevious, canSkipToNext);
                    v.onPlaybackPlaying(audioEntity);
                }
                // Set before recordStatus and before the following recordPlaybackState call from
                // the controller callback, both of which read it.
                currentEntity = audioEntity;
                recordStatus(1, audioEntity);
                LogUtil.logInfo("AudioPlayWrapper", "mMusicView.onResume2 title:" + audioEntity.getTitle());
                startProgressTimer();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                for (IAudioView v : viewList) {
                    if (v == null) {
                        continue;
                    }
                    v.onPlaybackBuffering(audioEntity);
                }
                // Buffering starts the timer too, so the stored position keeps being shown while
                // loading.
                startProgressTimer();
                break;
            default:
                LogUtil.logVerbose("AudioPlayWrapper", "Unhandled state " + state.getState());
        }

    }

    /**
     * Linear scan by news id that keeps the last match, not the first; it returns -1 for an empty
     * list, a null target or no match. Example: ids 3, 8, 5 with target 8 give 1. A non-numeric
     * extracted id throws NumberFormatException to the caller.
     */
    private int indexOfEntity(MusicPlayEntity targetAudioEntity) {
        if (EmptyCheckUtil.isEmptyList(loadedList) || targetAudioEntity == null) {
            return -1;
        }
        int len = -1;
        for (int i = 0; i < loadedList.size(); i++) {
            MusicPlayEntity entity = loadedList.get(i);
            long newsId = Long.valueOf(MediaIDHelper.extractMusicId(entity.getMediaId()));

            if (targetAudioEntity.getNewsId() == newsId) {
                len = i;
            }
        }
        return len;
    }

    private void postListRefresh(List<MusicPlayEntity> musicPlayEntities) {
        MusicListRefreshEvent musicListRefreshEvent = new MusicListRefreshEvent();
        musicListRefreshEvent.setPlayEntityList(musicPlayEntities);
        EventBus.getDefault().post(musicListRefreshEvent);
    }

    private boolean hasNext(MusicPlayEntity targetAudioEntity) {
        int len = indexOfEntity(targetAudioEntity);
        if (len < 0) {
            return false;
        }
        // Example: with three loaded entries, index 1 gives true and index 2 gives false.
        return len < loadedList.size() - 1;
    }

    private boolean hasPrevious(MusicPlayEntity targetAudioEntity) {
        int len = indexOfEntity(targetAudioEntity);
        if (len < 0) {
            return false;
        }
        // Index 0 has no previous entry; -1 is already false above.
        return len > 0;
    }

    public static AudioPlayWrapper getInstance() {
        // Double-checked creation; the constructor reads FMApplication.getInstance, so the first
        // call relies on it already returning the application.
        if (instance == null) {
            synchronized (AudioPlayWrapper.class) {
                if (instance == null) {
                    instance = new AudioPlayWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new controller on every call. If that fails while connected, the browser is
     * replaced by a new, unconnected one, so isPrepared is false until onStart connects it again.
     */
    private MediaControllerCompat getMediaController() {
        if (mediaBrowser == null) {
            return null;
        }
        // Callers treat a null controller as "do nothing".
        MediaControllerCompat mediaController = null;
        try {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaController == null && mediaBrowser.isConnected()) {
            initBrowser();
        }
        return mediaController;
    }

    private void initBrowser() {
        // No root hints are passed. A new browser starts disconnected, so isPrepared stays false
        // until connect succeeds again.
        mediaBrowser = new MediaBrowserCompat(context,
                new ComponentName(context, AudioService.class),
                connectionCallback, null);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Pulls the current metadata from a fresh controller instead of the callback's argument, so it
     * also works when called from queryPlaylist or the delayed sync.
     */
    private void handleMetadataChanged() {
        MediaControllerCompat controller = getMediaController();
        if (controller == null) {
            LogUtil.logInfo("AudioPlayWrapper", "onMetadataChangedImpl mediaController is null");
            return;
        }
        MediaMetadataCompat metadata = controller.getMetadata();
        if (metadata != null) {
            notifyDurationChanged(metadata);
            // Runs before currentEntity is replaced below, so the pushed position is written into
            // the previous entity; the new entity starts without progress.
            updateProgress();
            try {
                MusicPlayEntity audioEntry = toMusicPlayEntity(controller.getMetadata());
                LogUtil.logInfo("AudioPlayWrapper", "onMetadataChangedImpl onNewMusic, title:" + audioEntry.getTitle());
                for (IAudioView v : viewList) {
                    if (v == null) {
                        continue;
                    }
                    v.showNowPlaying(audioEntry);
                }

                // Only when the same track is seen again do views also get onPlaybackPlaying; a
                // different track waits for a STATE_PLAYING callback.
                if (this.currentEntity != null && this.currentEntity.getNewsId() == audioEntry.getNewsId()) {
                    LogUtil.logInfo("AudioPlayWrapper", "onMetadataChangedImpl onResume1, title:" + audioEntry.getTitle());
                    for (IAudioView v : viewList) {
                        if (v == null) {
                            continue;
                        }
                        v.onPlaybackPlaying(audioEntry);
                    }
                }
                this.currentEntity = audioEntry;
                // Status 1 is posted here whatever the session's state is, since no state is
                // checked in this method.
                recordStatus(1, this.currentEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.logInfo("AudioPlayWrapper", "onMetadataChangedImpl metadata is null");
        }
    }

    private void notifyViewsLoaded() {
        for (IAudioView v : viewList) {
            if (v == null) {
                continue;
            }
            v.onConnected();
        }
    }

    /**
     * Runs recordPlaybackState on the session's current state without waiting for a callback, so a
     * saved position can be restored, or progress saved, straight after a playlist query.
     */
    private void syncPlaybackState() {
        MediaControllerCompat controller = getMediaController();
        if (controller == null) {
            return;
        }
        PlaybackStateCompat state = controller.getPlaybackState();
        recordPlaybackState(state);
    }

    private void postDelayedSync() {
        // Re-reads metadata 100 ms later on the main thread. handleMetadataChanged does not change
        // currentMediaId, so the callback path is not affected.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleMetadataChanged();
            }
        }, 100L);
    }

    private void registerCallback() {
        if (registered) {
            LogUtil.logInfo("AudioPlayWrapper", "registerCallBack hasRegister");
            return;
        }
        MediaControllerCompat controller = getMediaController();
        // No controller leaves registered false, so the next queryPlaylist or connection tries
        // again.
        if (controller == null) {
            return;
        }
        controller.registerCallback(controllerCallback);
        registered = true;
    }

    // Posts progress updates to the main thread every 300 ms
    private void startProgressTimer() {
        // Cancels any earlier task first, so only one timer runs. The first tick comes after 100
        // ms, and each view update happens on the main thread through the handler.
        stopProgressTimer();
        if (!scheduler.isShutdown()) {
            progressTask = scheduler.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            handler.post(progressRunnable);
                        }
                    }, 100, 300, TimeUnit.MILLISECONDS);
        }
    }

    private void stopProgressTimer() {
        // Removes a tick already posted but not yet run; cancel(true) stops further ticks. The old
        // handle stays in progressTask, and cancelling it again does nothing.
        handler.removeCallbacks(progressRunnable);
        if (progressTask != null) {
            progressTask.cancel(true);
        }
    }

    /**
     * Pulls the session's current state and applies the same view and timer updates as the state
     * callback, without the saved-progress handling of recordPlaybackState.
     */
    private void updatePlaybackFromController() {
        MediaControllerCompat controller = getMediaController();
        if (controller == null) {
            return;
        }
        PlaybackStateCompat state = controller.getPlaybackState();
        updatePlaybackState(state);
    }

    private void updateProgress() {
        if (this.playbackState == null) {
            return;
        }
        long currentPos = this.playbackState.getPosition();
        // While playing, extrapolate the position from the time since the last update
        if (this.playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Example: position 5000, last update 2000 ms ago, speed 1.0 give 7000. Speed 0 leaves
            // the position unchanged. Only timeDelta is cast, and the float sum is narrowed back
            // into the long.
            long timeDelta = SystemClock.elapsedRealtime() - this.playbackState.getLastPositionUpdateTime();
            currentPos += (int) timeDelta * this.playbackState.getPlaybackSpeed();
        }
        if (currentEntity != null) {
            // This stored progress is what recordProgress saves on pause or stop.
            currentEntity.setProgress(currentPos);
        }
        for (IAudioView v : viewList) {
            if (v == null) {
                continue;
            }
            v.onProgress((int) currentPos);
        }
    }

    @Override
    public void seekTo(int position) {
        try {
            MediaControllerCompat controller = getMediaController();
            if (controller == null) {
                return;
            }
            controller.getTransportControls().seekTo(position);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        try {
            MediaControllerCompat controller = getMediaController();
            if (controller == null) {
                return;
            }
            // The timer is stopped only after the stop request is sent; with no controller it
            // keeps running.
            controller.getTransportControls().stop();
            stopProgressTimer();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void playEntity(MusicPlayEntity playEntity) {
        // Matches by news id and plays with the loaded entity's media id, which the subscription
        // set, instead of the argument's.
        for (MusicPlayEntity entity : loadedList) {
            if (entity.getNewsId() != playEntity.getNewsId()) {
                continue;
            }
            MediaControllerCompat controller = getMediaController();
            if (controller != null) {
                controller.getTransportControls().playFromMediaId(entity.getMediaId(), null);
            }
            break;
        }
        // The delayed sync and the SwitchAudioEvent with the argument's media id are posted even
        // when no loaded entry matched and nothing was requested.
        postDelayedSync();
        EventBus.getDefault().post(new SwitchAudioEvent(playEntity.getMediaId()));
    }

    @Override
    public void attachView(IAudioView audioView) {
        if (!viewList.contains(audioView)) {
            // The view gets this presenter before it is added, so it can call back from its first
            // notification.
            audioView.setPresenter(this);
            viewList.add(audioView);
        }
    }

    @Override
    public void setPlaylist(List<MusicPlayEntity> musicPlayEntityList) {
        LogUtil.logInfo("AudioPlayWrapper", "resetMusicList musicPlayEntityList.size:" + musicPlayEntityList.size());
        // Both lists are emptied, so loadedList stays empty until the resubscription in queryPlaylist
        // loads children.
        clearLists();
        sourceList.addAll(musicPlayEntityList);
        // The refresh event carries the list as given, before any matching against loaded
        // children.
        postListRefresh(musicPlayEntityList);
        // queryPlaylist runs 50 ms later and does nothing unless the browser is connected and sourceList
        // is non-empty.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryPlaylist();
            }
        }, 50L);
    }

    @Override
    public void skipToNext() {
        // Stopped before the request; the next PLAYING or BUFFERING state restarts it.
        stopProgressTimer();
        try {
            MediaControllerCompat controller = getMediaController();
            if (controller != null) {
                controller.getTransportControls().skipToNext();
            }
            postDelayedSync();
            // The event carries a null media id, since the target track is chosen by the session.
            EventBus.getDefault().post(new SwitchAudioEvent(null));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void togglePlayPause(MusicPlayEntity entity) {
        try {
            MediaControllerCompat controller = getMediaController();
            if (controller == null) {
                return;
            }
            PlaybackStateCompat stateObj = controller.getPlaybackState();
            if (stateObj != null) {
                MediaControllerCompat.TransportControls controls = controller.getTransportControls();
                // Decides from the session's state, not from the argument: playing or buffering
                // pauses, stopped or paused plays, and any other state, such as none, is only
                // logged.
                switch (stateObj.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_BUFFERING:
                        LogUtil.logVerbose("AudioPlayWrapper", "onClick with state pause music");
                        Thread.dumpStack();
                        controls.pause();
                        break;
                    case PlaybackStateCompat.STATE_STOPPED:
                    case PlaybackStateCompat.STATE_PAUSED:
                        LogUtil.logVerbose("AudioPlayWrapper", "onClick with state resume music");
                        controls.play();
                        break;
                    default:
                        LogUtil.logVerbose("AudioPlayWrapper", "onClick with state " + stateObj.getState());
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void detachView(IAudioView audioView) {
        // Lookup and removal use equals; a view not in the list is ignored.
        if (viewList.contains(audioView)) {
            LogUtil.logInfo("AudioPlayWrapper", "removeAudioView audioView:" + audioView);
            viewList.remove(audioView);
        }
    }

    @Override
    public boolean updatePlaylist(List<MusicPlayEntity> musicPlayEntityList) {
        if (EmptyCheckUtil.isEmptyList(musicPlayEntityList)) {
            if (EmptyCheckUtil.isEmptyList(loadedList)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (EmptyCheckUtil.isEmptyList(loadedList)) {
                return false;
            } else {
                int length = musicPlayEntityList.size();
                if (length != loadedList.size()) {
                    return false;
                }
                String newId;
                String oldId;
                for (int i = 0; i < length; i++) {
                    newId = String.valueOf(musicPlayEntityList.get(i).getNewsId());
                    if (TextUtils.isEmpty(newId)) {
                        return false;
                    }
                    oldId = loadedList.get(i).getMediaId();
                    if (TextUtils.isEmpty(oldId)) {
                        return false;
                    }
                    // Compared as strings, so the extracted id must be exactly the decimal news
                    // id: a leading zero makes it differ.
                    if (!MediaIDHelper.extractMusicId(oldId).equals(newId)) {
                        return false;
                    }

                }
                return true;
            }
        }
    }

    @Override
    public void skipToPrevious() {
        // Same sequence as skipToNext, with the opposite transport command.
        stopProgressTimer();
        try {
            MediaControllerCompat controller = getMediaController();
            if (controller != null) {
                controller.getTransportControls().skipToPrevious();
            }
            postDelayedSync();
            EventBus.getDefault().post(new SwitchAudioEvent(null));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearAndStop() {
        try {
            // Lists are cleared before the stop, so hasPlaylist is false afterwards.
            clearLists();
            stop();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshPlaybackState() {
        try {
            // Exceptions are logged, so callers such as view lifecycle code do not see failures.
            updatePlaybackFromController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryPlaylist() {
        // Returns unless the browser is connected and sourceList is non-empty, so a call before
        // connection or after clearLists does nothing.
        if (!hasPlaylist()) {
            LogUtil.logInfo("AudioPlayWrapper", "queryMusicList is not current player");
            return;
        }
        LogUtil.logInfo("AudioPlayWrapper", "queryMusicList enter");
        subscriptionId = "__BY_GENRE__/cover";
        // Unsubscribing first makes the browser deliver the children again through
        // onChildrenLoaded, even for the same id.
        mediaBrowser.unsubscribe(subscriptionId);
        mediaBrowser.subscribe(subscriptionId, subscriptionCallback);
        registerCallback();
        // Metadata first, so currentEntity is set before syncPlaybackState hands the current state
        // to recordPlaybackState, which needs it.
        handleMetadataChanged();
        updatePlaybackFromController();
        syncPlaybackState();
    }

    @Override
    public boolean hasPlaylist() {
        // A disconnected browser makes this false even when sourceList still holds entries.
        if (!isPrepared()) {
            return false;
        }

        return !EmptyCheckUtil.isEmptyList(sourceList);
    }

    @Override
    public boolean isPrepared() {
        // False while the browser is connecting and after initBrowser replaces it.
        if (this.mediaBrowser != null) {
            return this.mediaBrowser.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Set by queryPlaylist just before use; it stays null until the first query.
     */
    String subscriptionId = null;

    /**
     * Leaves views, currentEntity and the subscription untouched, so a later onChildrenLoaded can
     * fill loadedList again, though views get it only if sourceList is refilled.
     */
    public void clearLists() {
        loadedList.clear();
        sourceList.clear();
    }


    @Override
    public void onStart() {
        try {
            if (this.mediaBrowser == null) {
                return;
            }
            // When already connected, views get onConnected again only if a playlist is set;
            // connect() itself runs only when not connected.
            if (this.mediaBrowser.isConnected()) {
                if (!EmptyCheckUtil.isEmptyList(sourceList)) {
                    for (IAudioView view : viewList) {
                        if (view == null) {
                            continue;
                        }
                        view.onConnected();
                    }
                }
            } else {
                // The result arrives in connectionCallback.onConnected. An IllegalStateException
                // from connect, such as one thrown while a connection is already in progress, is
                // caught below.
                this.mediaBrowser.connect();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
