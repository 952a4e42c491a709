package cn.pelnevik.lib.http.data.entity;

/**
 * Raw response envelope read by the upload path (ResponseHandler, HttpApi.postJson): the same
 * status/message/data keys as HttpResultEntity, with data left untyped.
 */
public class HttpRespEntity {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
