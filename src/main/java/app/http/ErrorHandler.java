/*
 * Consumer that DownloadCallback.onFailure runs on the main thread to report a failed call with
 * the fixed code -111222333 and message "network error", followed by onFinish.
 */
package app.http;

import io.reactivex.functions.Consumer;

class ErrorHandler implements Consumer<Integer> {

    final DownloadCallback callback;

    final Throwable error;

    ErrorHandler(DownloadCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (callback.handler == null) {
            return;
        }
        // An exception from onFailure is only printed, so onFinish still runs.
        try {
            callback.handler.onFailure(-111222333, error, "network error");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        callback.handler.onFinish();
    }

}
