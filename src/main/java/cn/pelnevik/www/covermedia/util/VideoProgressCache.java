/*
 * Remembers playback positions for up to 10 videos by id in a BoundedQueue, so when an 11th is
 * added the oldest entry is dropped. savePosition adds or refreshes an entry, updateProgress
 * changes the stored position during playback and drops the entry near the end, and removeEntry
 * deletes one. release clears everything and resets the shared instance, so the next getInstance
 * call starts an empty cache.
 */
package cn.pelnevik.www.covermedia.util;

import android.os.Build;
import android.text.TextUtils;

public class VideoProgressCache {
    private static VideoProgressCache instance;
    /**
     * Insertion order gives eviction order: savePosition moves a re-saved id to the tail, so it is
     * the last to be dropped.
     */
    private BoundedQueue<ProgressEntry> entries = new BoundedQueue<>(10);

    private VideoProgressCache() {

    }

    public static VideoProgressCache getInstance() {
        if (instance == null) {
            instance = new VideoProgressCache();
        }
        return instance;
    }

    private boolean containsId(long id) {
        for (ProgressEntry entry : entries) {
            if (id == entry.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when no entry has the id.
     */
    public long getPosition(long id) {
        for (ProgressEntry entry : entries) {
            if (id == entry.id) {
                return entry.position;
            }
        }
        return -1;
    }

    /**
     * For an id already present, the stored position replaces the argument and the entry moves to
     * the tail, e.g. saving id 7 at 5000 when 7 already holds 12000 keeps 12000.
     */
    public void savePosition(long id, long position) {
        if (containsId(id)) {
            position = getPosition(id);
            // remove this entry
            removeEntry(id);
        }
        entries.offer(new ProgressEntry(id, position));
    }

    public void updateProgress(long id, long position, long duration) {
        // Position tracking is skipped on devices whose manufacturer name contains "samsung".
        if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
            if (Build.MANUFACTURER.toLowerCase()
                    .contains("samsung")) {
                return;
            }
        }
        // Negative ids and non-positive positions are ignored.
        if (id < 0 || position <= 0)
            return;

        // Updates only while more than 1000 ms remain, e.g. with duration 60000, position 58000 is
        // stored, while 59500 (59500 + 1000 is not below 60000) removes the entry.
        if (position + 1000 < duration) {
            for (ProgressEntry entry : entries) {
                if (id == entry.id) {
                    entry.position = position;
                }
            }
        } else {
            removeEntry(id);
        }
    }

    public void release() {
        if (!entries.isEmpty()) {
            entries.clear();
        }
        // After release, this instance can no longer be used; callers must fetch a new one through
        // getInstance.
        entries = null;
        instance = null;
    }

    public void removeEntry(long id) {
        for (ProgressEntry entry : entries) {
            if (id == entry.id) {
                LogUtil.logError("remove video id " + id + " id " + entry.id);
                // Breaking straight after the removal stops the loop from advancing the iterator
                // over the list it has just changed.
                entries.remove(entry);
                break;
            }
        }

    }

    public static class ProgressEntry {
        long id;
        long position;

        ProgressEntry(long id, long position) {
            this.id = id;
            this.position = position;
        }
    }

}
