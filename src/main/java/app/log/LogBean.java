/*
 * Holds five string fields for a log record and prints them in toString, prefixed with the class
 * name and the identity hash in hex, since hashCode is not overridden.
 */
package app.log;

/**
 * 日志结构体
 */
public class LogBean {

    private String channelType;
    private String deviceId;
    private String appVersion;
    private String areaId;
    private String userId;

    @Override
    public String toString() {
        return "LogBean@" + Integer.toHexString(hashCode()) + "{" +
                "channelType=" + channelType +
                ", deviceId='" + deviceId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", areaId=" + areaId +
                ", userId='" + userId + '\'' +
                '}';
    }
}
