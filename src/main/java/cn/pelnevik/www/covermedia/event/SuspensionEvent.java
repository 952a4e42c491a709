package cn.pelnevik.www.covermedia.event;

/**
 * Tells the channel page to show (event_code 1) or hide (2) its floating views.
 */
public class SuspensionEvent extends BaseEvent {
}
