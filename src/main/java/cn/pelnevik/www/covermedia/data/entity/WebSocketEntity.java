/*
 * Generic wrapper for one WebSocket message. event_type names the event and is matched against the
 * string constants, news_id identifies the live room, and data holds a payload whose type is T.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * desc :WebSocket返回结果实体
 */

public class WebSocketEntity<T> {

    public static final String ONLINE_COUNT = "ONLINE_COUNT"; //直播当前在线人数

    public static final String NEW_COMMENT = "NEW_COMMENT"; //直播livecast新的回复数据

    public static final String REMOVE = "REMOVE"; //直播间内容删减

    public static final String UPDATE = "UPDATE"; //直播间内容更新

    public static final String APPEND = "APPEND"; //直播间内容追加

    public static final String RESTORE = "RESTORE"; //直播间内容恢复

    public static final String VIDEO_URL = "VIDEO_URL"; //视频媒体服务返回的链接

    public static final String VIDEO_ENDED = "VIDEO_ENDED"; // webSocket返回视频播放完成

    public static final String FINISHED = "FINISHED"; //直播已结束

    public static final String DELETE = "DELETE";   // 评论已被删除

    public String event_type;

    public long news_id; //Live id

    /**
     * T is chosen by whoever parses the message; nothing in this class links it to event_type.
     */
    public T data;
}
