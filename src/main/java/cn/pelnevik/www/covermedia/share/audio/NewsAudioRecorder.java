package cn.pelnevik.www.covermedia.share.audio;

import android.content.Context;
import android.content.SharedPreferences;

import cn.pelnevik.www.covermedia.FMApplication;

/**
 * Recreated from its callers (the class was missing from the tree, imported from .share.audio and
 * .history.audio): the single news audio (type 0) that is playing now, which news audios were
 * played, and the position to resume each from. Played marks and positions are kept in
 * preferences; AudioPlayManager does the same for the audios of a subject.
 */
public class NewsAudioRecorder {

    private static NewsAudioRecorder instance;

    private final SharedPreferences prefs;
    private long playingAudioId;

    public static NewsAudioRecorder getInstance() {
        if (instance == null) {
            instance = new NewsAudioRecorder();
        }
        return instance;
    }

    private NewsAudioRecorder() {
        prefs = FMApplication.getInstance().getSharedPreferences("audio_news_record", Context.MODE_PRIVATE);
    }

    /**
     * The news audio playing now; 0 when none plays.
     */
    public void setPlaying(long audioId) {
        playingAudioId = audioId;
    }

    public void setAudioId(long audioId) {
        setPlaying(audioId);
    }

    public long getPlayingAudioId() {
        return playingAudioId;
    }

    public void recordPlay(long audioId) {
        prefs.edit().putBoolean("played_" + audioId, true).apply();
    }

    public boolean isPlayed(long audioId) {
        return prefs.getBoolean("played_" + audioId, false);
    }

    public boolean hasRecord(long audioId) {
        return isPlayed(audioId);
    }

    public void saveProgress(long audioId, long progress) {
        prefs.edit().putLong("progress_" + audioId, progress).apply();
    }

    /**
     * 0 when no position was saved.
     */
    public long getSavedProgress(long audioId) {
        return prefs.getLong("progress_" + audioId, 0L);
    }

    public void removeSavedProgress(long audioId) {
        prefs.edit().remove("progress_" + audioId).apply();
    }
}
