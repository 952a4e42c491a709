/*
 * Holds a type that starts at 1 and an index that starts at 0.
 */
package cn.pelnevik.www.covermedia.event;

public class ImageVideoPrevEvent {

    public int type = 1;

    public int index = 0;
}
