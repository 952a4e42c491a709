/*
 * A forwarding sink that counts the bytes passing through it. After each write it reports the
 * total and written byte counts to its ProgressRequestBody's listener.
 */
package app.http;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class UploadProgressSink extends ForwardingSink {

    final ProgressRequestBody requestBody;
    long bytesWritten = 0L;
    long totalLength = 0L;

    UploadProgressSink(final ProgressRequestBody body, final Sink output) {
        super(output);
        this.requestBody = body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The length is read once, on the first write, and kept. A 1000-byte body written as 400
        // then 600 bytes reports (1000, 400) then (1000, 1000).
        if (totalLength == 0) {
            totalLength = requestBody.contentLength();
        }
        bytesWritten += byteCount;
        requestBody.listener.onProgress(totalLength, bytesWritten);
    }
}
