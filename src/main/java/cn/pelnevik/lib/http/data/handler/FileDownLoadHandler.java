package cn.pelnevik.lib.http.data.handler;

import android.content.Context;

import java.io.File;

/**
 * Callback that FileTransfer drives for downloads and uploads: onStart, onLoading, one of the
 * onSuccess forms or onFailure, then onFinish. Subclasses override the steps they handle.
 */
public abstract class FileDownLoadHandler {

    protected Context context;

    public FileDownLoadHandler(Context context) {
        this.context = context;
    }

    /**
     * The HTTP code an upload response must carry to count as a success.
     */
    public int getSuccessCode() {
        return 200;
    }

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    /**
     * A finished download, with the file written.
     */
    public void onSuccess(int statusCode, File file) {
    }

    /**
     * A finished upload, with the response data as a JSON string.
     */
    public void onSuccess(int statusCode, String content) {
    }

    public void onFailure(int statusCode, Throwable error, String content) {
    }

    public void onFinish() {
    }
}
