package cn.pelnevik.www.covermedia.event;

/**
 * WeChat authorisation result: event_code 1 failed, 2 succeeded with openId.
 */
public class WxAuthEvent extends BaseEvent {

    public String openId;

    public WxAuthEvent(int event_code) {
        this.event_code = event_code;
    }
}
