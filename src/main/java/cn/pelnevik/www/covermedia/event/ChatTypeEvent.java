/*
 * Public holder for chat text, content and kind; fields start as null or zero.
 */
package cn.pelnevik.www.covermedia.event;

public class ChatTypeEvent{
    public String chatText;
    public String chatContent;
    public int chatKind;
}
