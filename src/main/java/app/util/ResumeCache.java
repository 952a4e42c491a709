/*
 * Remembers playback positions for up to ten recent media items so that playback can resume.
 * addEntry moves an item to the newest slot and keeps any stored position, while the bounded queue
 * drops the oldest entry past ten. saveProgress updates the position of an item already entered,
 * or removes it once playback is within a second of the end. getInstance creates the singleton
 * lazily, and release clears it so the next call builds a fresh empty cache.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import app.playlist.MediaItem;

public class ResumeCache {
    private int maxSize = 10;
    private BoundedQueue<Entry> entries;
    private static ResumeCache instance;

    private ResumeCache() {
        entries = new BoundedQueue<>(maxSize);
    }

    public static ResumeCache getInstance() {
        if(instance == null) {
            instance = new ResumeCache();
        }

        return instance;
    }

    private boolean containsEntry(Entry entry) {
        for(Entry item : entries) {
            if(entry.equals(item)) {
                return true;
            }
        }
        return false;
    }

    private long findPosition(Entry entry) {
        // -1 means not found; an entry that was added but never saved reports 0.
        long position = -1;
        for(Entry item : entries) {
            if(entry.equals(item)) {
                position = item.position;
            }
        }
        return position;
    }

    private void removeEntry(Entry entry) {
        // Breaks right after removing, so the iterator is not used after the list has changed.
        for(Entry item: entries) {
            if(entry.equals(item)) {
                entries.remove(item);
                break;
            }
        }
    }

    private void updatePosition(Entry entry) {
        for(Entry item: entries) {
            if(entry.equals(item)) {
                item.position = entry.position;
            }
        }
    }

    public void addEntry(MediaItem mediaItem) {
        addEntry(new Entry(mediaItem));
    }

    public void saveProgress(MediaItem mediaItem, long position, long duration) {
        // Skips saving entirely when the device manufacturer string contains one fixed vendor
        // name.
        if(!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().contains("samsung")) {
            return;
        }

        if(position <= 0) {
            return;
        }

        // Within a second of the end the entry is dropped so the item starts over; e.g. position
        // 59500 with duration 60000 gives 60500 >= 60000 and removes it.
        if(position + 1000 >= duration) {
            removeEntry(new Entry(mediaItem));
        } else {
            // Only updates an item already added with addEntry; an unknown item is ignored.
            updatePosition(new Entry(mediaItem, position));
        }
    }

    public void addEntry(Entry entry) {
        // Carries the old position over before removing, so re-adding moves the item to the newest
        // slot without losing its progress.
        if(containsEntry(entry)) {
            entry.position = findPosition(entry);
            removeEntry(entry);
        }

        entries.offer(entry);
    }

    public long getPosition(MediaItem mediaItem) {
        return findPosition(new Entry(mediaItem));
    }

    public void release() {
        if(!entries.isEmpty()) {
            entries.clear();
        }
        entries = null;
        instance = null;
    }

    private class Entry {
        MediaItem mediaItem;
        long position;

        Entry(MediaItem item) {
            mediaItem = item;
        }

        Entry(MediaItem item, long position) {
            this(item);
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj instanceof Entry) {
                // Equality follows MediaItem.equals, so id and url must both match.
                return ((Entry) obj).mediaItem.equals(mediaItem);
            }

            return false;
        }
    }
}
