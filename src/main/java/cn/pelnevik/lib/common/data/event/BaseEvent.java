/*
 * Abstract base for events that carry a typed payload plus public event_code, msg and status_code
 * fields; the EVENT_ constants name load stages from local storage and from a server.
 */
package cn.pelnevik.lib.common.data.event;

import app.resource.lib.common.event.IEvent;

/**
 * 公用的事件基类
 */

public abstract class BaseEvent<T> implements IEvent {

    //未定义
    public static final int EVENT_UNDEFINED = 0;
    //从本地读取中
    public static final int EVENT_LOCAL_LOADING = 1;
    //从本地读取完成（返回失败，成功都为完成）
    public static final int EVENT_LOCAL_FINISHED = 2;
    //从服务器读取中
    public static final int EVENT_SERVER_LOADING = 3;
    //从服务器读取完成（返回失败，成功都为完成）
    public static final int EVENT_SERVER_FINISHED = 4;
    //从服务器读取失败
    public static final int EVENT_SERVER_FAILURE = 5;
    //从服务器读取成功
    public static final int EVENT_SERVER_SUCCESS = 6;

    /**
     * Public as well as exposed through getData and setData.
     */
    public T data;
    //自定义code
    public int event_code;
    //返回信息
    public String msg;
    //状态码
    public int status_code;

    public T getData() {
        return data;
    }



    public void setData(T data) {
        this.data = data;
    }
}
