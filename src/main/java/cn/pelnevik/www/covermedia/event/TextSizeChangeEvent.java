package cn.pelnevik.www.covermedia.event;

/**
 * The detail text size setting changed.
 */
public class TextSizeChangeEvent extends BaseEvent {
}
