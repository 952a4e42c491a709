package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FeedbackTypeListEntity {

    private List<FeedbackTypeEntity> list;

    public List<FeedbackTypeEntity> getList() {
        return list;
    }
}
