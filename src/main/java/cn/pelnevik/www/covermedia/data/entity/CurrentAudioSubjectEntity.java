package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CurrentAudioSubjectEntity {

    private long audio_id;
    private long subject_id;

    public long getAudio_id() {
        return audio_id;
    }

    public long getSubject_id() {
        return subject_id;
    }
}
