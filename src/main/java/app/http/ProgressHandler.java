/*
 * Main-thread consumer built by DownloadCallback.onProgress; it ignores the emitted value and
 * forwards its stored counts.
 */
package app.http;

import io.reactivex.functions.Consumer;

class ProgressHandler implements Consumer<Integer> {

    final DownloadCallback callback;

    final long soFar;

    final long total;

    ProgressHandler(DownloadCallback callback, long soFar, long total) {
        this.callback = callback;
        this.soFar = soFar;
        this.total = total;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        // Passes soFar first and total second, in the order onProgress received them.
        if (callback.handler != null) {
            callback.handler.onLoading(soFar, total);
        }
    }
}
