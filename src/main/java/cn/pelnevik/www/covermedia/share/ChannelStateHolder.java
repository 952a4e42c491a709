/*
 * Keeps a process-wide singleton that maps channel ids to integer values and holds a current
 * channel id. getCurrentValue reads the value for that current channel. reset clears the map and
 * drops the singleton, so the next getInstance builds a fresh holder.
 */
package cn.pelnevik.www.covermedia.share;

import android.util.SparseIntArray;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

public class ChannelStateHolder {

    /**
     * Created lazily with double-checked locking in getInstance.
     */
    private static ChannelStateHolder instance;
    private int currentChannelId;
    private SparseIntArray valueByChannel = new SparseIntArray();
    private ChannelEntity channel;
    private int savedPosition = -1;
    private long timestamp = 0;
    private boolean pending = false;

    private ChannelStateHolder() {
    }

    public static ChannelStateHolder getInstance() {
        if (instance == null) {
            synchronized (ChannelStateHolder.class) {
                if (instance == null) {
                    instance = new ChannelStateHolder();
                }
            }
        }
        return instance;
    }

    public int getValue(int channelId) {
        // Returns -1 when no value has been stored for that channel.
        return valueByChannel.get(channelId, -1);
    }

    public void reset() {
        currentChannelId = 0;
        valueByChannel.clear();
        // Callers that still hold the old reference keep using the cleared object, while
        // getInstance returns a new one.
        instance = null;
    }

    public void putValue(int channelId, long value) {
        // SparseIntArray stores int values, hence the cast from long.
        valueByChannel.put(channelId, (int) value);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getCurrentValue() {
        // Until setCurrentChannelId is called the current id is 0, so this reads the entry for id
        // 0, or -1 if there is none.
        return valueByChannel.get(currentChannelId, -1);
    }

    public void setCurrentChannelId(int channelId) {
        this.currentChannelId = channelId;
    }

    public int getCurrentChannelId() {
        return currentChannelId;
    }

    public ChannelEntity getChannel() {
        return channel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPending() {
        return pending;
    }
}
