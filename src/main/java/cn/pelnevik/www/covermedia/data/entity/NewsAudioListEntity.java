/*
 * An audio playlist made of a list of AudioListItemEntity and an int playIndex, both with plain
 * getters and setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 音频播放列表实体类
 */
public class NewsAudioListEntity implements Serializable{
    private List<AudioListItemEntity> audioListEntity;
    /**
     * playIndex defaults to 0 and is never checked against the list size. An index past the end,
     * or a null or empty list with index 0, is accepted, so check bounds before calling get.
     */
    private int playIndex = 0;

    public List<AudioListItemEntity> getAudioListEntity() {
        return audioListEntity;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setAudioListEntity(List<AudioListItemEntity> audioListEntity) {
        this.audioListEntity = audioListEntity;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }
}
