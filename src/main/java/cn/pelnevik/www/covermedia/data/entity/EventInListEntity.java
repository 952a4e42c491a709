package cn.pelnevik.www.covermedia.data.entity;

/**
 * An event as listed in news and subscription lists.
 */
public class EventInListEntity extends EventEntity {

    private String img_169;
    private int unread_event_count;
    private String img_back;
    private String city;
    private int pin_count;
    private String img_11;
    private String titleShort;

    public String getImg_169() {
        return img_169;
    }

    public int getUnread_event_count() {
        return unread_event_count;
    }

    public String getImg_back() {
        return img_back;
    }

    public String getCity() {
        return city;
    }

    public int getPin_count() {
        return pin_count;
    }

    public String getImg_11() {
        return img_11;
    }

    public String getTitleShort() {
        return titleShort;
    }

    // The subscribe row reads follow_status; the subscribe callbacks set is_subscribe.
    @Override
    public int getFollow_status() {
        return isSubscribed() ? 1 : 0;
    }
}
