/*
 * Empty marker interface with no members; implementing it adds no behaviour.
 */
package cn.pelnevik.www.covermedia.marker;

public interface Tag {
}
