package cn.pelnevik.www.covermedia.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Recreated from its callers (the class was missing from the tree). A small disk cache in the way
 * of DiskLruCache: each key holds valueCount values, value i of key k in the file "k.i" of the
 * directory. An edit writes to "k.i.tmp" files that commit renames into place, so readers never
 * see half-written values. After a commit the least recently written entries are removed until
 * the directory holds at most maxSize bytes. Keys must be valid file names.
 */
public final class DiskCache {

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private boolean closed;

    private DiskCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * appVersion is accepted for DiskLruCache compatibility; the cache keeps no journal to
     * version.
     */
    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize)
            throws IOException {
        if (valueCount <= 0 || maxSize <= 0) {
            throw new IllegalArgumentException("valueCount and maxSize must be positive");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskCache(directory, valueCount, maxSize);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    /**
     * The committed values of key, or null when key has none.
     */
    public synchronized CacheEntry get(String key) throws IOException {
        checkOpen();
        byte[][] values = new byte[valueCount][];
        for (int i = 0; i < valueCount; i++) {
            File file = valueFile(key, i);
            if (!file.exists()) {
                return null;
            }
            values[i] = readFully(file);
        }
        return new CacheEntry(values);
    }

    public synchronized Editor edit(String key) {
        checkOpen();
        return new Editor(key);
    }

    public synchronized boolean remove(String key) {
        checkOpen();
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            removed |= valueFile(key, i).delete();
        }
        return removed;
    }

    /**
     * Values are written straight to their files, so there is nothing buffered to flush.
     */
    public synchronized void flush() {
        checkOpen();
    }

    public synchronized void close() {
        closed = true;
    }

    private synchronized void commitEdit(String key, File[] tmpFiles) throws IOException {
        checkOpen();
        for (int i = 0; i < valueCount; i++) {
            File target = valueFile(key, i);
            if (tmpFiles[i] == null || !tmpFiles[i].exists()) {
                throw new IOException("value " + i + " of " + key + " was not written");
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!tmpFiles[i].renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        }
        trimToSize();
    }

    private void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && size > maxSize; i++) {
            long length = files[i].length();
            if (files[i].delete()) {
                size -= length;
            }
        }
    }

    private static byte[] readFully(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * The values of one key as read by get.
     */
    public static final class CacheEntry {

        private final byte[][] values;

        private CacheEntry(byte[][] values) {
            this.values = values;
        }

        public String getString(int index) {
            return new String(values[index], StandardCharsets.UTF_8);
        }
    }

    /**
     * Writes the values of one key; nothing is visible to get until commit.
     */
    public final class Editor {

        private final String key;
        private final File[] tmpFiles = new File[valueCount];

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            File tmp = new File(directory, key + "." + index + ".tmp");
            tmpFiles[index] = tmp;
            return new FileOutputStream(tmp);
        }

        public void commit() throws IOException {
            commitEdit(key, tmpFiles);
        }
    }
}
