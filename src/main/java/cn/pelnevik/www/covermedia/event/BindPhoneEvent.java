/*
 * Reports a phone-binding outcome as event_code, either BIND_SUCCESS or BIND_CANCEL, passed to the
 * constructor.
 */
package cn.pelnevik.www.covermedia.event;

public class BindPhoneEvent extends BaseEvent {

    public static final int BIND_SUCCESS = 0;
    public static final int BIND_CANCEL = 1;

    public BindPhoneEvent(int event_code) {
        this.event_code = event_code;
    }
}
