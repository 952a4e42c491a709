/*
 * Carries a channel scroll position that is -1 until set; newInstance builds the event and sets
 * the position through setScrollTo.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 跳转到频道
 */
public class GoToChannelEvent extends BaseEvent {

    public int getScrollTo() {
        return scrollTo;
    }

    public void setScrollTo(int scrollTo) {
        this.scrollTo = scrollTo;
    }

    /**
     * Declared after its accessors; the default of -1 means no position was given.
     */
    private int scrollTo = -1;

    public static GoToChannelEvent newInstance(int scrollTo) {
        GoToChannelEvent instance = new GoToChannelEvent();
        instance.setScrollTo(scrollTo);
        return instance;
    }
}
