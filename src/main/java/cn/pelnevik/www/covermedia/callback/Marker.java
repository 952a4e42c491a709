/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package cn.pelnevik.www.covermedia.callback;

public interface Marker {
}
