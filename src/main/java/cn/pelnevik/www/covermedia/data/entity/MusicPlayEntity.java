/*
 * Holds the metadata and play state of one audio track as private fields with getters and setters.
 * Nothing is computed, validated or clamped, so whatever a caller sets is returned unchanged.
 * Several fields have non-trivial starting values, and every other field reads as zero or null
 * until it is set.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class MusicPlayEntity {
    /**
     * album, artist and genre start as the literal "cover", so their getters return that text, not
     * null, until a setter replaces it. Passing null to one of those setters makes the matching
     * getter return null afterwards.
     */
    private String album = "cover";
    private String artist = "cover";
    /**
     * audioDate, duration, image, mediaId, newsId, title, source, subjectId and subjectType have
     * no initializer, so they read as 0 or null until set.
     */
    private long audioDate ;
    private int duration;
    private String genre = "cover";
    private String image;
    private String mediaId;
    private long newsId;
    private String title;
    private String source;
    /**
     * trackNumber and totalTrackCount default to 2 and 6. No setter checks that the track number
     * stays within the total, so any int is accepted, including a negative value or a number above
     * the count.
     */
    private int trackNumber = 2;
    private int totalTrackCount = 6;
    /**
     * progress, playCount, favoriteCount and createAt are explicitly zero, the same value Java
     * gives an uninitialized numeric field.
     */
    private long progress = 0;
    private int playCount = 0;
    private int favoriteCount = 0;
    private long createAt = 0;
    private long subjectId;
    private int subjectType;

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public long getAudioDate() {
        return audioDate;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getDuration() {
        return duration;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getGenre() {
        return genre;
    }

    public String getImage() {
        return image;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getNewsId() {
        return newsId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getProgress() {
        return progress;
    }

    public String getSource() {
        return source;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTrackCount() {
        return totalTrackCount;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAudioDate(long audioDate) {
        this.audioDate = audioDate;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTrackCount(int totalTrackCount) {
        this.totalTrackCount = totalTrackCount;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }
}
