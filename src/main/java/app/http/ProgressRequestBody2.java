/*
 * Streams a file as a request body and reports the bytes written to a ProgressEmitter. writeTo
 * copies the file in reads of up to 2048 bytes. It counts its own calls, so that neither the first
 * write nor any write into an in-memory okio Buffer adds progress.
 */
package app.http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody2 extends RequestBody {

    protected ProgressEmitter listener;

    protected String mediaType;

    protected File file;

    private int writeCount;


    public ProgressRequestBody2(File file, String mediaType, ProgressEmitter listener) {
        // 存放相关对象
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        // writeCount counts every call over the body's life; from the second call on, each chunk
        // read into a non-Buffer sink is added.
        writeCount++;
        boolean isBuffer = sink instanceof Buffer;

        try {
            source = Okio.source(file);
            long read;
            while ((read = source.read(sink.buffer(), 2048)) != -1) {
                // Flushing each chunk ties reported bytes to data handed on to the sink, not data
                // held in its buffer.
                sink.flush();
                // 首次写入及写入Buffer时不上报进度
                if (!isBuffer && writeCount > 1) {
                    if (listener != null) {
                        listener.addBytes(read);
                    }
                }
            }
        } finally {
            // Closes the file source even when a read or flush throws.
            Util.closeQuietly(source);
        }
    }
}
