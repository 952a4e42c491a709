/*
 * Carries one audio id, which is zero if unset.
 */
package cn.pelnevik.www.covermedia.event;

public class NewsSetAudioPlayEvent{

    public long audioId;
}
