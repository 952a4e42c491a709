package cn.pelnevik.www.covermedia.event;

/**
 * A topic was picked for a new post.
 */
public class TopicCheckEvent {

    public long id;
    public String title;

    public TopicCheckEvent(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
