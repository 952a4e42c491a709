/*
 * Plays a short UI sound through a SoundPool and reads media durations. init must run before
 * playSound does anything: it creates the pool and loads the clip, and playSound stays silent
 * until SoundLoadListener sets loaded. A stored preference, which defaults to allowed, can turn
 * the sound off.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.net.Uri;

import com.hongyuan.news.R;

import android.text.TextUtils;

public class SoundPlayer {

    /**
     * Written by SoundLoadListener when the clip finishes loading and checked by playSound; it is
     * not reset when init is called again.
     */
    boolean loaded = false;

    /**
     * The holder class is initialized only on first access, so the single instance is created
     * lazily and the JVM's class initialization handles concurrent callers.
     */
    public static SoundPlayer getInstance() {
        return InstanceHolder.instance;
    }


    private static class InstanceHolder {
        private static final SoundPlayer instance = new SoundPlayer();
    }

    private SoundPool soundPool;

    /**
     * Duration in whole seconds, rounded down but never below 1, e.g. 2500 ms gives 2 and 400 ms
     * gives 1; a failed read of 0 ms also gives 1.
     */
    public int getDurationSeconds(Context context, String filePath) {
        int duration = getDurationMillis(context, filePath) / 1000;
        // 最少为1秒
        if (duration == 0) {
            duration = 1;
        }
        return duration;
    }

    public void init(Context context) {
        // Pool of up to 3 simultaneous streams on the system audio stream.
        soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        soundPool.load(context, R.raw.tab_audio, 1);
    }

    public void setAudioAllowed(Context context, boolean allowed) {
        PreferenceUtil.putBoolean(context, context.getString(R.string.preference_audio_allowed), allowed);
    }

    /**
     * Returns 0 for an empty URL or when the metadata cannot be read.
     */
    public int getDurationMillis(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        int duration = 0;
        try {
            Uri uri = Uri.parse(url);
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(context, uri);
            // A missing duration makes parseInt throw NumberFormatException, which the
            // RuntimeException handler catches, leaving the result 0.
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return duration;
    }


    public boolean isAudioAllowed(Context context) {
        // Sound is on unless the preference has been set to false.
        return PreferenceUtil.getBoolean(context, context.getString(R.string.preference_audio_allowed), true);
    }

    public void playSound(Context context) {
        // ignores exception
        try {
            // if audio not allowed, ignore
            if (!isAudioAllowed(context)) {
                return;
            }
            // if sound pool is null, ignore
            if (soundPool == null) {
                return;
            }
            if (loaded) {
                // Plays sound ID 1 at full left and right volume, priority 0, no looping and
                // normal speed.
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
