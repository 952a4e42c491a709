package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class VideoDetailListEntity {

    private long last_data_id;
    private List<VideoEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<VideoEntity> getList() {
        return list;
    }
}
