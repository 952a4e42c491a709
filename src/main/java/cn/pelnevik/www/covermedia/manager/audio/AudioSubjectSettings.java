package cn.pelnevik.www.covermedia.manager.audio;

import android.content.Context;
import android.content.SharedPreferences;

import cn.pelnevik.www.covermedia.FMApplication;

/**
 * Recreated from its caller AudioSubjectActivity (the class was missing from the tree): the sort
 * order the user chose for each audio subject, kept in preferences per subject type and id.
 * Descending (false) when none was chosen.
 */
public class AudioSubjectSettings {

    private static AudioSubjectSettings instance;

    private final SharedPreferences prefs;

    public static AudioSubjectSettings getInstance() {
        if (instance == null) {
            instance = new AudioSubjectSettings();
        }
        return instance;
    }

    private AudioSubjectSettings() {
        prefs = FMApplication.getInstance().getSharedPreferences("audio_subject_settings", Context.MODE_PRIVATE);
    }

    public boolean isAudioAsc(int subjectType, long subjectId) {
        return prefs.getBoolean("asc_" + subjectType + "_" + subjectId, false);
    }

    public void setAudioAsc(int subjectType, long subjectId, boolean asc) {
        prefs.edit().putBoolean("asc_" + subjectType + "_" + subjectId, asc).apply();
    }
}
