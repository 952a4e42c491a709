package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TvSubjectEntity {

    private List<TvSingleEntity> channelItemList;

    public List<TvSingleEntity> getChannelItemList() {
        return channelItemList;
    }
}
