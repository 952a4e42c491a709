/*
 * Describes a change to the channel set. event_type says which kind of change, data holds the
 * affected ChannelEntity, scrollTo holds a target position, and a flag says whether the
 * channel-setting view should hide. Static factories build the common cases, and the setters
 * return this, so calls chain after a factory.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

public class ChannelModifyEvent extends BaseEvent<ChannelEntity> {

    public static final int EVENT_CHANNEL_SET = 1;
    public static final int EVENT_CHANNEL_SET_ADD = 2;
    public static final int EVENT_CHANNEL_SET_DELETE = 3;
    public static final int EVENT_CHANNEL_FAILURE = 4;

    /**
     * One of the EVENT_CHANNEL_ constants; it stays zero, matching none of them, after the
     * no-argument constructor.
     */
    private int event_type;

    /**
     * Stays -1 unless the two-int constructor or setScrollTo changes it; the add and delete
     * factories leave it at -1.
     */
    private int scrollTo = -1;

    private boolean needHideChannelSetView = false;

    public int getEvent_type() {
        return event_type;
    }

    public int getScrollTo() {
        return scrollTo;
    }

    @Override
    public ChannelEntity getData() {
        return super.getData();
    }

    public boolean isNeedHideChannelSetView() {
        return needHideChannelSetView;
    }

    /**
     * Private, so the flag changes only through the chaining setHideChannelSetView.
     */
    private void setNeedHideChannelSetView(boolean needHideChannelSetView) {
        this.needHideChannelSetView = needHideChannelSetView;
    }

    // 静态工厂方法，进行实例的创建

    public ChannelModifyEvent() {
    }

    /**
     * Used by the add and delete factories; scrollTo keeps its -1 default here.
     */
    private ChannelModifyEvent(ChannelEntity data, int event_type) {
        this.setData(data);
        this.event_type = event_type;
    }

    public static ChannelModifyEvent getInstance(){
        return new ChannelModifyEvent();
    }

    public static ChannelModifyEvent getInstanceForSet(int scrollTo) {
        // Uses the public (event_type, scrollTo) constructor, so data stays null and hiding is
        // switched on.
        return new ChannelModifyEvent(EVENT_CHANNEL_SET, scrollTo).setHideChannelSetView(true);
    }

    public static ChannelModifyEvent getInstanceForAdd(ChannelEntity channel) {
        // Carries the added channel with hiding off and scrollTo left at -1.
        return new ChannelModifyEvent(channel, EVENT_CHANNEL_SET_ADD).setHideChannelSetView(false);
    }

    public static ChannelModifyEvent getInstanceForDelete(ChannelEntity channel) {
        return new ChannelModifyEvent(channel, EVENT_CHANNEL_SET_DELETE).setHideChannelSetView(false);
    }

    public ChannelModifyEvent setHideChannelSetView(boolean hideChannelSetView) {
        this.setNeedHideChannelSetView(hideChannelSetView);
        return this;
    }

    public ChannelModifyEvent(int event_type, int scrollTo) {
        this.event_type = event_type;
        //位置
        this.scrollTo = scrollTo;
    }

    public ChannelModifyEvent setScrollTo(int scrollTo) {
        this.scrollTo = scrollTo;
        return this;
    }
}
