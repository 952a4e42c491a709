package cn.pelnevik.www.covermedia.event;

/**
 * The follow state of the user focusUserId changed.
 */
public class UserFocusEvent {

    public long focusUserId;
}
