/*
 * Serves a local file to the player through random access. The constructor opens the file
 * read-only and caches its length. readAt seeks only when the file pointer is not already at the
 * requested position. close zeroes the size and drops the handle, so a read after close cannot
 * work.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.player;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private long       size;

    public FileDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        size = this.file.length();
    }

    @Override
    public void close() throws IOException {
        size = 0;
        file.close();
        file = null;

    }

    @Override
    public long getSize() throws IOException {
        return size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (file.getFilePointer() != position) {
            file.seek(position);
        }

        if (size == 0) {
            return 0;
        }

        // Returns what RandomAccessFile.read returns, which can be fewer bytes than asked for, or
        // -1 at end of file.
        return file.read(buffer, offset, size);
    }
}
