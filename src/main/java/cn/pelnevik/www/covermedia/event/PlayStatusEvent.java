package cn.pelnevik.www.covermedia.event;

/**
 * Play state of the list item at position; status 0 is playing.
 */
public class PlayStatusEvent {

    public int status;
    public int position;
}
