package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.music.model.AudioProvider;
import cn.pelnevik.www.covermedia.ui.widget.media.music.model.LocalEntitySource;
import cn.pelnevik.www.covermedia.ui.widget.media.music.playback.LocalPlayback;
import cn.pelnevik.www.covermedia.ui.widget.media.music.playback.PlaybackManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.playback.QueueManager;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频服务
 *
 */
public class AudioService extends MediaBrowserServiceCompat implements PlaybackManager.PlaybackServiceCallback {

    private static final String TAG = "AudioService";
    // Delay stopSelf by using a handler.
    private static final int STOP_DELAY = 30000;
    // The action of the incoming Intent indicating that it contains a command
    // to be executed (see {@link #onStartCommand})
    public static final String ACTION_CMD = "com.pelnevik.cn.uamp.ACTION_CMD";
    // The key in the extras of the incoming Intent indicating the command that
    // should be executed (see {@link #onStartCommand})
    public static final String CMD_NAME = "CMD_NAME";
    // A value of a CMD_NAME key in the extras of the incoming Intent that
    // indicates that the music playback should be paused (see {@link #onStartCommand})
    public static final String CMD_PAUSE = "CMD_PAUSE";
    // A value of a CMD_NAME key that indicates that the music playback should switch
    // to local playback from cast playback.
    public static final String CMD_STOP_CASTING = "CMD_STOP_CASTING";

    private PlaybackManager playbackManager;

    private MediaSessionCompat mediaSession;
    private Bundle sessionExtras;
    private final DelayedStopHandler delayedStopHandler = new DelayedStopHandler(this);
    private MediaRouter mediaRouter;

    private PackageValidator packageValidator;

    private AudioProvider audioProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logVerbose(TAG, "onCreate");
        EventBus.getDefault().register(this);
        audioProvider = new AudioProvider(new LocalEntitySource(new ArrayList<>()));
        audioProvider.loadMediaAsync(null);
        packageValidator = new PackageValidator(this);
        QueueManager mQueueManager = new QueueManager(audioProvider, getResources(), new QueueManager.MetadataUpdateListener() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                mediaSession.setMetadata(metadata);
            }

            @Override
            public void onMetadataRetrieveError() {
                playbackManager.updatePlaybackState("no_metadata");
            }

            @Override
            public void onCurrentQueueIndexUpdated(int queueIndex) {
                playbackManager.handlePlayRequest();
            }

            @Override
            public void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue) {
                mediaSession.setQueue(newQueue);
                mediaSession.setQueueTitle(title);
            }
        });

        LocalPlayback playback = new LocalPlayback(this, audioProvider);
        playbackManager = new PlaybackManager(this, getResources(), audioProvider, mQueueManager, playback);

        // Start a new MediaSession
        mediaSession = new MediaSessionCompat(this, "AudioService");
        setSessionToken(mediaSession.getSessionToken());
        mediaSession.setCallback(playbackManager.getMediaSessionCallback());
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        sessionExtras = new Bundle();
        mediaSession.setExtras(sessionExtras);
        playbackManager.updatePlaybackState(null);
        mediaRouter = MediaRouter.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        LogUtil.logVerbose(TAG, "onDestroy");
        // Service is being killed, so make sure we release our resources
        playbackManager.handleStopRequest(null);
        delayedStopHandler.removeCallbacksAndMessages(null);
        mediaSession.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新音乐列表
     *
     * @param event 列表更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MusicListRefreshEvent event) {
        mediaSession.setMetadata(null);
        audioProvider.setSource(new LocalEntitySource(event.getPlayEntityList()));
        audioProvider.loadMediaAsync(null);
        playbackManager.getQueueManager().resetQueue();
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        LogUtil.logVerbose(TAG, "OnGetRoot: clientPackageName=" + clientPackageName + "; clientUid=" + clientUid + " ; rootHints=" + rootHints);
        if (!packageValidator.isCallerAllowed(this, clientPackageName, clientUid)) {
            LogUtil.logInfo(TAG, "OnGetRoot: Browsing NOT ALLOWED for unknown caller. Returning empty browser root so all apps can use MediaController." + clientPackageName);
            return new MediaBrowserServiceCompat.BrowserRoot("__EMPTY_ROOT__", null);
        }
        return new MediaBrowserServiceCompat.BrowserRoot("__ROOT__", null);
    }

    @Override
    public void onLoadChildren(@NonNull final String parentId, @NonNull final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        LogUtil.logVerbose(TAG, "OnLoadChildren: parentMediaId=" + parentId);
        List<MediaBrowserCompat.MediaItem> list;
        if ("__EMPTY_ROOT__".equals(parentId)) {
            list = new ArrayList<>();
            result.sendResult(list);
        } else if (audioProvider.isInitialized()) {
            // if music library is ready, return immediately
            list = audioProvider.getChildren(parentId, getResources());
            result.sendResult(list);
        } else {
            // otherwise, only return results when the music library is retrieved
            result.detach();
            audioProvider.loadMediaAsync(new AudioProvider.Callback() {
                @Override
                public void onResult(boolean success) {
                    List<MediaBrowserCompat.MediaItem> children = audioProvider.getChildren(parentId, AudioService.this.getResources());
                    result.sendResult(children);
                }
            });
        }
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        if (startIntent != null) {
            String action = startIntent.getAction();
            String command = startIntent.getStringExtra(CMD_NAME);
            if (ACTION_CMD.equals(action)) {
                if (CMD_PAUSE.equals(command)) {
                    playbackManager.handlePauseRequest();
                } else if (CMD_STOP_CASTING.equals(command)) {
                    com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).getSessionManager().endCurrentSession(true);
                }
            } else {
                // Try to handle the intent as a media button event wrapped by MediaButtonReceiver
                MediaButtonReceiver.handleIntent(mediaSession, startIntent);
            }
        }
        // Reset the delay handler to enqueue a message to stop the service if
        // nothing is playing.
        delayedStopHandler.removeCallbacksAndMessages(null);
        delayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        return Service.START_STICKY;
    }

    @Override
    public void onPlaybackStart() {
        LogUtil.logInfo(TAG, "onPlaybackStart enter");
        mediaSession.setActive(true);

        delayedStopHandler.removeCallbacksAndMessages(null);

        // The service needs to continue running even after the bound client (usually UI)
        // disconnects, so that music can keep playing in the background. Calling startService(Intent)
        // will keep the service running until it is explicitly killed (via stopSelf).
        startService(new Intent(getApplicationContext(), AudioService.class));
    }

    @Override
    public void onPlaybackStop() {
        mediaSession.setActive(false);
        LogUtil.logInfo(TAG, "onPlaybackStop enter");
        // Reset the delayed stop handler, so after STOP_DELAY it will be executed again,
        // potentially stopping the service.
        delayedStopHandler.removeCallbacksAndMessages(null);
        delayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        stopForeground(true);
    }

    @Override
    public void onMetadataUpdated() {
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        LogUtil.logInfo(TAG, "onPlaybackStateUpdated enter");
        try {
            mediaSession.setPlaybackState(newState);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A simple handler that stops the service if playback is not active (playing)
     */
    private static class DelayedStopHandler extends Handler {
        private final WeakReference<AudioService> serviceRef;

        private DelayedStopHandler(AudioService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioService service = serviceRef.get();
            if (service != null && service.playbackManager.getPlayback() != null) {

                if (service.playbackManager.getPlayback().isPlaying()) {
                    LogUtil.logVerbose(TAG, "Ignoring delayed stop since the media player is in use.");
                    return;
                }
                LogUtil.logVerbose(TAG, "Stopping service with delay handler.");
                service.stopSelf();
            }
        }
    }

    private abstract class CastSessionManagerListener implements SessionManagerListener<CastSession> {
    }
}
