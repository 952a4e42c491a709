package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class KeyListEntity {

    private List<String> list;
    private List<EventInListEntity> hotEventlist;
    private List<Topic> topic;
    private String[] suggest;

    public List<String> getList() {
        return list;
    }

    public List<EventInListEntity> getHotEventlist() {
        return hotEventlist;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    public String[] getSuggest() {
        return suggest;
    }
}
