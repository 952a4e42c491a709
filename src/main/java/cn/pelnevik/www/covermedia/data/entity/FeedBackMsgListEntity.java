package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FeedBackMsgListEntity {

    private List<FeedBackMsgEntity> list;

    public List<FeedBackMsgEntity> getList() {
        return list;
    }
}
