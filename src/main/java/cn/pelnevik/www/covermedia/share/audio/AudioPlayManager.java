package cn.pelnevik.www.covermedia.share.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

/**
 * Recreated from its callers (the class was missing from the tree, imported from .share.audio,
 * .manager.audio and .history.audio): the audio of a subject (type and subject id other than 0)
 * that is playing now, which audios of a subject were played, and the position to resume each
 * from. Played marks and positions are kept in preferences; NewsAudioRecorder does the same for
 * single news audios.
 */
public class AudioPlayManager {

    private static AudioPlayManager instance;

    private final SharedPreferences prefs;
    private int playingType;
    private long playingSubjectId;
    private long playingAudioId;

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    private AudioPlayManager() {
        prefs = FMApplication.getInstance().getSharedPreferences("audio_subject_record", Context.MODE_PRIVATE);
    }

    private static String key(int type, long subjectId, long audioId) {
        return type + "_" + subjectId + "_" + audioId;
    }

    /**
     * The audio playing now; 0 ids when none of a subject plays.
     */
    public void setPlaying(int type, long subjectId, long audioId) {
        playingType = type;
        playingSubjectId = subjectId;
        playingAudioId = audioId;
    }

    public void setState(int type, long subjectId, long audioId) {
        setPlaying(type, subjectId, audioId);
    }

    public CurrentAudioSubjectEntity getCurrentSubject() {
        JsonObject json = new JsonObject();
        json.addProperty("audio_id", playingAudioId);
        json.addProperty("subject_id", playingSubjectId);
        return GsonHolder.getGson().fromJson(json, CurrentAudioSubjectEntity.class);
    }

    public CurrentAudioSubjectEntity getCurrentAudioSubject() {
        return getCurrentSubject();
    }

    public void recordPlay(int type, long subjectId, long audioId) {
        prefs.edit().putBoolean("played_" + key(type, subjectId, audioId), true).apply();
    }

    public void markPlayed(int type, long subjectId, long audioId) {
        recordPlay(type, subjectId, audioId);
    }

    public boolean isPlayed(int type, long subjectId, long audioId) {
        return prefs.getBoolean("played_" + key(type, subjectId, audioId), false);
    }

    public boolean hasRecord(int type, long subjectId, long audioId) {
        return isPlayed(type, subjectId, audioId);
    }

    public void saveProgress(int type, long subjectId, long audioId, long progress) {
        prefs.edit().putLong("progress_" + key(type, subjectId, audioId), progress).apply();
    }

    /**
     * 0 when no position was saved.
     */
    public long getSavedProgress(int type, long subjectId, long audioId) {
        return prefs.getLong("progress_" + key(type, subjectId, audioId), 0L);
    }

    public void removeSavedProgress(int type, long subjectId, long audioId) {
        prefs.edit().remove("progress_" + key(type, subjectId, audioId)).apply();
    }
}
