package cn.pelnevik.www.covermedia.event;

/**
 * Result of publishing a topic dynamic: event_code 1 failed, 2 succeeded with the new item in data.
 */
public class TopicAddEvent extends BaseEvent {

    public TopicAddEvent(int event_code) {
        this.event_code = event_code;
    }
}
