/*
 * Generic base for event objects, holding public status and event codes, a typed data payload and
 * a message, with accessors for data. Subclasses that extend it raw hold data as Object.
 */
package cn.pelnevik.www.covermedia.event;

public abstract class BaseEvent<T>{
    /**
     * Shared status values; subclasses reuse event_code with their own numbering, so codes overlap
     * across types.
     */
    public static final int EVENT_UNDEFINED  = 0;
    public static final int EVENT_LOCAL_LOADING  = 1;
    public static final int EVENT_LOCAL_FINISHED = 2;
    public static final int EVENT_SERVER_LOADING = 3;
    public static final int EVENT_SERVER_FINISHED = 4;
    public static final int EVENT_SERVER_FAILURE = 5;
    public static final int EVENT_SERVER_SUCCESS = 6;
    public int status_code;
    public int event_code;
    public T data;
    public String msg;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
