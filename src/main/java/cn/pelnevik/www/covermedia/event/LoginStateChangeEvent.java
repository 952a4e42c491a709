/*
 * Reports a login outcome as event_code, either LOGIN_SUCCESS or LOGIN_CANCEL, given at
 * construction.
 */
package cn.pelnevik.www.covermedia.event;

public class LoginStateChangeEvent extends BaseEvent {

    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_CANCEL = 1;

    public LoginStateChangeEvent(int event_code) {
        this.event_code = event_code;
    }
}
