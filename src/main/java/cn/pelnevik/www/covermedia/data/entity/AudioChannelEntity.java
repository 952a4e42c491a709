package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class AudioChannelEntity implements Serializable {

    private int channel_type;
    private int channel_id;

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getChannel_id() {
        return channel_id;
    }
}
