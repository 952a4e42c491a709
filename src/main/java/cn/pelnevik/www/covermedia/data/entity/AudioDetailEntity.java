package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class AudioDetailEntity extends DynamicInfo {

    private int audio_time;
    private String img_url;
    private String subject_name;
    private long size;
    private long happen_time;
    private String title;
    private String audio_url;
    private long audio_id;

    public AudioDetailEntity() {
    }

    /**
     * The detail of a track the player already holds, when the server has none: the reverse of
     * how AudioDetailFragment builds its track from a detail (duration in ms, audio time in s).
     */
    public AudioDetailEntity(MusicPlayEntity music) {
        audio_id = music.getNewsId();
        audio_time = music.getDuration() / 1000;
        title = music.getTitle();
        audio_url = music.getSource();
        img_url = music.getImage();
        happen_time = music.getAudioDate();
    }

    public int getAudio_time() {
        return audio_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public long getSize() {
        return size;
    }

    public long getHappen_time() {
        return happen_time;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public long getAudio_id() {
        return audio_id;
    }
}
