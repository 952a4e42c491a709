package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CardEntity implements Serializable {

    public Content content;
    public String avatar;
    public String speaker_name;
    public long timestamp;
    public long id;

    public static class Content implements Serializable {
        public String html;
        public List<String> img;
        public List<String> video;
        public List<String> videoBackground;
    }
}
