/*
 * A topic with title, id, disable flag, hint, picture, follow state, description, rule, a dynamics
 * list and an owner type. Setters exist only for title, id, hint, follow state and owner type, so
 * just those can change after loading. Being Serializable, writing a Topic also writes its
 * dynamics list, which fails with NotSerializableException unless each DynamicItemEntity in it is
 * Serializable. TopicRankEntity extends this class without adding fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class Topic implements Serializable {

    private String topic_title;
    private long topic_id;
    private boolean disable;
    private String hint;
    private String pic_url;
    /**
     * A byte, so setFollow_status needs a cast when the value comes from an int, e.g. (byte) 1.
     */
    private byte follow_status;
    private String desc;
    private String rule;
    private List<DynamicItemEntity> dynamics;
    /**
     * A plain int set through setOwnType; no values are defined in this class.
     */
    private int ownType;

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public String getPic_url() {
        return pic_url;
    }

    public byte getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(byte follow_status) {
        this.follow_status = follow_status;
    }

    public String getDesc() {
        return desc;
    }

    public String getRule() {
        return rule;
    }

    public List<DynamicItemEntity> getDynamics() {
        return dynamics;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }
}
