/*
 * Holds text content, a news id and a title for audio playback, with equality based only on
 * newsId.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * 音频播放实体类
 */
public class NewsAudioPlayEntity {
    private String content;
    private long newsId;
    private String title;

    /**
     * Example: two objects with newsId 42 are equal even if their titles and contents differ.
     * Null, or an object of another type, returns false because instanceof fails.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NewsAudioPlayEntity))
            return false;
        NewsAudioPlayEntity audio =(NewsAudioPlayEntity)obj;
        return audio.newsId == this.newsId;
    }

    public String getContent() {
        return content;
    }

    public long getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
