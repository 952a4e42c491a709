/*
 * Adds event values read from the response to a news list item. All of them are read-only except
 * id, which setId can overwrite after parsing.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * An event item shown in news lists; carries the event attachment and links.
 */
public class EventEntity extends NewsListItemEntity {

    private long id;
    private String event_know_name;
    private int event_attachment_type;
    private String event_attachment;
    private String event_opinion_org;
    private String event_relate_llnk;

    public long getId() {
        return id;
    }

    public String getEvent_know_name() {
        return event_know_name;
    }

    public int getEvent_attachment_type() {
        return event_attachment_type;
    }

    public String getEvent_attachment() {
        return event_attachment;
    }

    public String getEvent_opinion_org() {
        return event_opinion_org;
    }

    public String getEvent_relate_llnk() {
        return event_relate_llnk;
    }

    /**
     * The only setter in the class, so id is the one event value that can change once the object
     * exists.
     */
    public void setId(long id) {
        this.id = id;
    }
}
