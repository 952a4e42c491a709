package cn.pelnevik.www.covermedia.event;

/**
 * Asks the main screen to show the channel page with channelId selected.
 */
public class SelectChannelEvent {

    public long channelId;
}
