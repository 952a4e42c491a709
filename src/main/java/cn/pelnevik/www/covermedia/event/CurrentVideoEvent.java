/*
 * Reports a video's playback or controller state. The constructor stores a STATUS_ value in
 * event_code alongside the news id, and the three-argument form also records a FROM_ origin.
 */
package cn.pelnevik.www.covermedia.event;

public class CurrentVideoEvent extends BaseEvent{

    /**
     * Origin values for from; they are negative, while the status values are positive.
     */
    public static final int FROM_NORMAL = -1000;
    public static final int FROM_DETAIL = -1001;
    public static final int FROM_QUICK_LIST = -1002;

    public static final int STATUS_PREPARED = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_SHOW_CONTROLLER = 3;
    public static final int STATUS_HIDE_CONTROLLER = 4;
    public static final int STATUS_BACK_FULLSCREEN = 5;
    public static final int STATUS_PLAYING = 6;
    public static final int STATUS_PAUSE = 7;
    public static final int STATUS_PRAISE = 8;
    public static final int STATUS_UNPRAISE = 9;
    public static final int STATUS_SHOW_NEXT_IS_COMING = 10;
    public static final int STATUS_DISMISS_NEXT_IS_COMING = 11;

    /**
     * Stays zero, matching no FROM_ value, when the two-argument constructor is used and setFrom
     * is never called.
     */
    private int from;
    private long newsId;

    public CurrentVideoEvent(int status, long newsId) {
        this.event_code = status;
        this.newsId = newsId;
    }

    public CurrentVideoEvent(int status, long newsId, int from) {
        // Delegates so both constructors store the status and newsId the same way.
        this(status, newsId);
        setFrom(from);
    }

    public int getFrom() {
        return from;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
