package cn.pelnevik.www.covermedia.event;

/**
 * Posted without data; subscribers react to the event itself.
 */
public class ShareSuccessEvent {
}
