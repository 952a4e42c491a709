/*
 * Carries one position in a public field, zero if unset.
 */
package cn.pelnevik.www.covermedia.event;

public class NewVideoPlayEvent {
    public int pos;

}
