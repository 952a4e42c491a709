/*
 * Generic interface with two type parameters and no methods.
 */
package cn.pelnevik.www.covermedia.callback;

public interface TypedCallback<T, W > {
}
