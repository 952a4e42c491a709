/*
 * Carries a scroll position in a public field, with -1 as the default.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 频道修改
 */
public class HomeChannelModifyEvent {

    public int scrollTo = -1;
}
