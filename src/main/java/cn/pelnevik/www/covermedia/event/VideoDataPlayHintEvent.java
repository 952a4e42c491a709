package cn.pelnevik.www.covermedia.event;

/**
 * The video list item at pos started playing.
 */
public class VideoDataPlayHintEvent {

    public int pos;
}
