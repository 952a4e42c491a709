package cn.pelnevik.lib.http.data.entity;

import okhttp3.Headers;

/**
 * Response envelope of the backend: {"status": 0, "message": "...", "data": {...}}.
 * Written from its callers (HttpResponseFunction, HttpObserver, HttpErrorHandler, FileTransfer).
 * httpCode, headers and response are filled by HttpResponseFunction, not by Gson.
 */
public class HttpResultEntity<T> {

    private int status;
    private String message;
    private T data;

    public int httpCode;
    public transient Headers headers;
    public transient String response;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public T getObject() {
        return getData();
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public String getResponse() {
        return response;
    }
}
