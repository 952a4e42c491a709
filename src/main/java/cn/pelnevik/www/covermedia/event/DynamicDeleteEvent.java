/*
 * Carries one dynamic id in a public field, which is zero if unset.
 */
package cn.pelnevik.www.covermedia.event;

public class DynamicDeleteEvent{
    public long dynamicId;
}
