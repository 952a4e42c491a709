/*
 * Bundles the extra values of one audio item in a single constructor call. There are no setters,
 * so an instance is fixed once it is built. Only duration, date, type and subject id have getters.
 * The URL, titles, size, subject name and image cannot be read back through this class's methods.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The extra data of a playing audio, carried as JSON in MusicPlayEntity.artist.
 */
public class MusicExtraEntity {

    private long mDuration;
    private String audioDate;
    private int type;
    private long audioSubjectId;
    private String audioUrl;
    private String title;
    private String album;
    private String audioSize;
    private String audioSubjectName;
    private String imgUrl;

    public long getmDuration() {
        return mDuration;
    }

    public String getAudioDate() {
        return audioDate;
    }

    public int getType() {
        return type;
    }

    public long getAudioSubjectId() {
        return audioSubjectId;
    }

    /**
     * The argument order differs from the field order: audioSubjectId comes after
     * audioSubjectName, and mDuration and type come last. Swapping two String or two long
     * arguments still compiles but stores the wrong values.
     */
    public MusicExtraEntity(String audioUrl, String title, String album, String audioDate, String audioSize,
                            String audioSubjectName, long audioSubjectId, String imgUrl, long mDuration, int type) {
        this.audioUrl = audioUrl;
        this.title = title;
        this.album = album;
        this.audioDate = audioDate;
        this.audioSize = audioSize;
        this.audioSubjectName = audioSubjectName;
        this.audioSubjectId = audioSubjectId;
        this.imgUrl = imgUrl;
        this.mDuration = mDuration;
        this.type = type;
    }
}
