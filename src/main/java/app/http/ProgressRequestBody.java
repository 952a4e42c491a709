/*
 * Wraps another request body and passes the bytes it writes through UploadProgressSink, which
 * reports progress to the ProgressCallback. Length and media type come from the wrapped body.
 */
package app.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传进度
 *
 */

public final class ProgressRequestBody<T> extends RequestBody {
    private BufferedSink bufferedSink;

    private RequestBody body;
    ProgressCallback<T> listener;

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> listener) {
        this.body = body;
        this.listener = listener;
    }

    private Sink wrapSink(Sink output) {
        return new UploadProgressSink(this, output);
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is made on each write, so a repeated write, such as a retry, counts
        // from zero again.
        bufferedSink = Okio.buffer(wrapSink(sink));

        body.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through the counting sink before writeTo
        // returns, so the final progress report is made.
        bufferedSink.flush();
    }

}
