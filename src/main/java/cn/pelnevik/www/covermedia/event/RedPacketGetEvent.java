package cn.pelnevik.www.covermedia.event;

/**
 * Result of opening a red packet; packetInfo is the text shown for it.
 */
public class RedPacketGetEvent {

    public boolean isSuccess;
    public String packetInfo;
}
