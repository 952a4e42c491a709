package cn.pelnevik.www.covermedia.event;

import android.text.TextUtils;

/**
 * Asks the robot chat to send a failed message again.
 */
public class ReSendRobotMessageEvent {

    public String sendData;
    public int sendType;

    /**
     * Returns null when there is nothing to send.
     */
    public static ReSendRobotMessageEvent makeTextEvent(String sendData, int sendType) {
        if (TextUtils.isEmpty(sendData)) {
            return null;
        }
        ReSendRobotMessageEvent event = new ReSendRobotMessageEvent();
        event.sendData = sendData;
        event.sendType = sendType;
        return event;
    }
}
