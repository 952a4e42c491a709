/*
 * Holds one audio track and, through the same type, the things built around tracks: a subject's
 * name, description and images, the nested lists audio_list, list and banner, and last_news_id.
 * Most fields are only read. The setters cover the subject fields, the kind, ownType and the two
 * play flags, which callers fill in or change after the item is parsed.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class AudioListItemEntity implements Serializable {

    /**
     * The subject_ fields set here, with subject_id, subject_name and subject_desc below, let one
     * item carry its subject's details into a view after parsing.
     */
    private int subject_type;
    private long audio_time;
    private String img_url;
    private long subject_id;
    private String subject_name;
    private long audio_size;
    private long happen_time;
    private String title;
    private String audio_url;
    private long audio_id;
    private int kind;
    /**
     * audioAsc and audioPlay are false until set; both have setters, so a caller can flip the
     * flags in place and every holder of the same item sees the change.
     */
    private boolean audioAsc;
    private boolean audioPlay;
    private int playCount;
    private int favoriteCount;
    private long createAt;
    private String subject_desc;
    private String source;
    private String big_img;
    /**
     * audio_list, list and banner hold more items of this same type, so the object nests; none has
     * a setter, and each getter returns the stored list itself, or null when it was never filled.
     */
    private List<AudioListItemEntity> audio_list;
    private int ownType;
    private List<AudioListItemEntity> list;
    private long last_news_id;
    private List<AudioListItemEntity> banner;

    public int getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public long getAudio_time() {
        return audio_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public long getAudio_size() {
        return audio_size;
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

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public void setAudioAsc(boolean audioAsc) {
        this.audioAsc = audioAsc;
    }

    public boolean isAudioAsc() {
        return audioAsc;
    }

    public boolean isAudioPlay() {
        return audioPlay;
    }

    public void setAudioPlay(boolean audioPlay) {
        this.audioPlay = audioPlay;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public String getSource() {
        return source;
    }

    public String getBig_img() {
        return big_img;
    }

    public List<AudioListItemEntity> getAudio_list() {
        return audio_list;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public List<AudioListItemEntity> getList() {
        return list;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    public List<AudioListItemEntity> getBanner() {
        return banner;
    }

    /**
     * These later setters are the only way, besides parsing, to fill these fields; audio_time is a
     * long here, unlike the int audio_time of AudioDetailEntity.
     */
    public void setAudio_time(long audio_time) {
        this.audio_time = audio_time;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public int getOwnType() {
        return ownType;
    }
}
