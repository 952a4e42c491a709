/*
 * Marker class with no fields at all.
 */
package cn.pelnevik.www.covermedia.event;

public class EmptyEvent{

}
