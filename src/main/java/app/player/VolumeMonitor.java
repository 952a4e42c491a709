/*
 * Reports changes of the music-stream volume to one listener. register adds a broadcast receiver
 * for the system volume-change action on the given context. For each broadcast about STREAM_MUSIC,
 * the receiver reads the current level from AudioManager and passes it to the listener. unregister
 * removes the receiver and also clears the listener, so the listener must be set again after
 * registering anew. The receiver reaches the monitor only through a weak reference.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeMonitor {

    private AudioManager audioManager;

    private VolumeReceiver receiver;

    private Context context;

    private VolumeListener listener;

    private boolean registered = false;

    public VolumeMonitor(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume() {
        // -1 signals that no AudioManager was obtained.
        int current = -1;
        if (audioManager != null) {
            current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return current;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    public VolumeListener getListener() {
        return this.listener;
    }

    public void register() {
        // The flag keeps a second register call from adding another receiver, which would deliver
        // each change twice.
        if (registered) {
            return;
        }
        receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void unregister() {
        if (registered) {
            try {
                // The listener is cleared and the flag reset only when unregistering succeeds;
                // after an exception the monitor still counts as registered.
                context.unregisterReceiver(receiver);
                listener = null;
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class VolumeReceiver extends BroadcastReceiver {
        private WeakReference<VolumeMonitor> monitorRef;

        public VolumeReceiver(VolumeMonitor monitor) {
            this.monitorRef = new WeakReference<>(monitor);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action fires for every stream. The stream-type extra, -1 when absent, filters
            // out all but music changes.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android" +
                    ".media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                // Null once the monitor has been garbage collected; the broadcast is then ignored.
                VolumeMonitor monitor = monitorRef.get();
                if (monitor != null) {
                    VolumeListener listener = monitor.getListener();
                    if (listener != null) {
                        listener.onVolumeChanged(monitor.getVolume());
                    }
                }
            }
        }
    }

    public interface VolumeListener {
        void onVolumeChanged(int volume);
    }
}
