/*
 * Runnable that BaseCallback posts to its main-thread Handler; when run, it maps the IOException
 * with ErrorMapper and passes it to onError with the failed request's tag.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Call;

class FailureDispatch implements Runnable {

    final BaseCallback callback;
    final Call call;
    final IOException error;

    FailureDispatch(BaseCallback callback, Call call, IOException error) {
        this.callback = callback;
        this.call = call;
        this.error = error;
    }

    @Override
    public void run() {
        // The tag is read from the call when the runnable runs, not from the callback's tag field.
        callback.onError(call.request().tag(), ErrorMapper.map(error));
    }
}
