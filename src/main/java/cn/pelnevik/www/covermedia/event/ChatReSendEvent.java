/*
 * Bundles public fields for resending a chat item; with no constructor they start as zero or null.
 */
package cn.pelnevik.www.covermedia.event;

public class ChatReSendEvent{
    public int sendKind;
    public String sendData;
    public int type;
    public String showText;
}
