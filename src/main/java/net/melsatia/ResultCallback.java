/*
 * Request listener: ExecuteTask calls filter, then onSuccess or onError, then onStart.
 */
package net.melsatia;

/**
 * 请求结果监听器
 */
public interface ResultCallback<T> {
    void onStart();

    void onError(Throwable exception, String errorMsg, int statusCode);

    void onSuccess(T data);

    T filter(T data);
}
