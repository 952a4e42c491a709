/*
 * Carries one audio id in a public field, which is zero if never set.
 */
package cn.pelnevik.www.covermedia.event;

public class AudioSubjectPlayEvent{
    public long audioId;

}
